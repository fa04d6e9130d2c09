/*
 * Groups a main-looper handler with an executor that posts through it, plus a serial wrapper over
 * the given ExecutorService. executeTask and the sequencer dispatcher both feed that one wrapper,
 * so runnables and coroutines run one at a time in submission order.
 */
package app.threading;

import androidx.work.impl.utils.SerialExecutorImpl;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class TaskExecutors {
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Declared after mainHandler, and the executor reads that handler only when execute runs.
         */
        public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);
        public final SerialExecutorImpl serialExecutor;
        public final CoroutineDispatcher sequencer;

        public TaskExecutors(ExecutorService executorService) {
                this.serialExecutor = new SerialExecutorImpl(executorService);
                this.sequencer = kotlinx.coroutines.ExecutorsKt.from(this.serialExecutor);
        }

        public final void executeTask(Runnable runnable) {
                this.serialExecutor.execute(runnable);
        }
}
