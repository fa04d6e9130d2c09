/*
 * Holds a four-thread pool and a main-thread Handler that callers create lazily under mLock.
 * createHandler prefers an asynchronous Handler, whose messages are not held back by
 * synchronization barriers. API 28 and later use AsyncHandlers, earlier releases call the hidden
 * constructor by reflection, and any reflection failure falls back to an ordinary Handler.
 */
package taskexecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import executor.TaskExecutor;

import handlers.AsyncHandlers;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerTaskExecutor extends TaskExecutor {
    public final Object mLock = new Object();
    /**
     * volatile, so the double-checked creation in MainThreadExecutor.postToMainThread publishes a
     * fully built Handler.
     */
    public volatile Handler mMainHandler;
    public final ExecutorService mThreadPool = Executors.newFixedThreadPool(4, new PoolThreadFactory());

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.createAsync(looper);
        }
        try {
            // hidden async constructor Handler(Looper, Callback, boolean) on older releases
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
