package W4;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Mutex() under the name the files use. */
public final class e_2 {
    private e_2() {
    }

    public static Mutex a() {
        return MutexKt.Mutex(false);
    }
}
