/*
 * io and background name the same dispatcher: each reads Dispatchers.IO once, when the class
 * loads.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the files name. */
public final class AppDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private AppDispatchers() {
    }
}
