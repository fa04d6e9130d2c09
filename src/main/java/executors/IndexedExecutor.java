package executors;

import java.util.concurrent.Executor;

import taskexecutor.MainThreadExecutor;

/** Executor made with a kind; kind 1 posts each command to the main thread. */
public final class IndexedExecutor implements Executor {
    public final int kind;

    public IndexedExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        MainThreadExecutor.getInstance().postToMainThread(command);
    }
}
