package helpers;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io calls under the names the files use. */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** Closes the resource after use, adding a close failure to the cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
