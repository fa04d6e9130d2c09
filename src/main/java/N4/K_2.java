package N4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher under the name the files use. */
public final class K_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private K_2() {
    }
}
