package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher under the names the files use. */
public final class AppDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = io;

    private AppDispatchers() {
    }
}
