package handlers;

import android.os.Handler;
import android.os.Looper;

/** Handler.createAsync under the name the files use. */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    /** A handler whose messages are asynchronous (API 28 and later). */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
