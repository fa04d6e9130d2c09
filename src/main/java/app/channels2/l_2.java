package app.channels2;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closing after a use block. */
public final class l_2 {
    private l_2() {
    }

    /** Closes the resource, keeping the block's failure (when given) as the primary one. */
    public static void g0(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
