/*
 * Process-wide singleton that posts Runnables to the main looper and reports whether the caller is
 * on the main thread; posting goes through defaultExecutor, whose Handler is created on first use.
 */
package taskexecutor;

import android.os.Looper;

import executor.TaskExecutor;

import executors.IndexedExecutor;

public final class MainThreadExecutor extends TaskExecutor {
    public static volatile MainThreadExecutor sInstance = null;
    public static final IndexedExecutor sMainThreadExecutor = new IndexedExecutor(1);

    public final HandlerTaskExecutor defaultExecutor = new HandlerTaskExecutor();

    /**
     * Double-checked locking on the class object: the volatile field lets the fast path skip the
     * lock once it is set, and the second check stops two racing threads from each making an
     * instance.
     */
    public static MainThreadExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (MainThreadExecutor.class) {
            if (sInstance == null) {
                sInstance = new MainThreadExecutor();
            }
        }
        return sInstance;
    }

    public final boolean isMainThread() {
        defaultExecutor.getClass();
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        HandlerTaskExecutor executor = this.defaultExecutor;
        // The same double-check pattern on the executor's mLock, so at most one Handler is created
        // even if several threads post at once.
        if (executor.mMainHandler == null) {
            synchronized (executor.mLock) {
                if (executor.mMainHandler == null) {
                    executor.mMainHandler = HandlerTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mMainHandler.post(runnable);
    }
}
