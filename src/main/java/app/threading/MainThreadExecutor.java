/*
 * An Executor that queues each runnable on the Android main looper, either through a
 * TaskExecutors' shared handler or through a handler it creates itself. execute never runs the
 * task inline, even on the main thread, because Handler.post only enqueues it.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
        // 0: posts through the owning TaskExecutors' handler, 1: posts through its own main-looper handler
        public final int kind;
        /**
         * Holds a TaskExecutors when kind is 0 and a Handler otherwise.
         */
        public final Object target;

        public MainThreadExecutor() {
                this.kind = 1;
                this.target = new Handler(Looper.getMainLooper());
        }

        @Override
        public final void execute(Runnable runnable) {
                switch (this.kind) {
                        case 0:
                                ((TaskExecutors) this.target).mainHandler.post(runnable);
                                return;
                        default:
                                ((Handler) this.target).post(runnable);
                                return;
                }
        }

        public MainThreadExecutor(TaskExecutors taskExecutors) {
                this.kind = 0;
                this.target = taskExecutors;
        }
}
