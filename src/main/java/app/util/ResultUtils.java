package app.util;

import kotlin.ResultKt;

/** Result checks of coroutine bodies. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception carried by a failed kotlin.Result value. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
