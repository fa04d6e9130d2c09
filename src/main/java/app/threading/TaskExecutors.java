package app.threading;

import B2.K_2;

import N4.X_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

/**
 * Groups a main-thread handler and executor with serialExecutor, which wraps the pool passed in.
 */
public final class TaskExecutors {
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Only stores this. execute reads mainHandler later, which is already assigned because
         * field initializers run in order.
         */
        public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);
        public final K_2 serialExecutor;
        public final X_2 sequencer;

        public TaskExecutors(ExecutorService executorService) {
                this.serialExecutor = new K_2(executorService);
                this.sequencer = new X_2(this.serialExecutor);
        }

        /**
         * Hands the runnable to serialExecutor rather than to the pool passed in.
         */
        public final void executeTask(Runnable runnable) {
                this.serialExecutor.execute(runnable);
        }
}
