package runtime;

import android.os.Looper;

/**
 * The id of the application's main thread.
 */
public final class MainThread {
    public static final long id = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
