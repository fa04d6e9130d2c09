package helpers;

import kotlin.ResultKt;

/** kotlin.Result helpers of coroutine bodies, handing on to kotlin.ResultKt. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception carried by a failed kotlin.Result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed kotlin.Result value that carries the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
