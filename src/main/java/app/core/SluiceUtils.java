package app.core;

import kotlin.ResultKt;

/** Result helpers of the compiled coroutine bodies, each handing on to kotlin.ResultKt. */
public final class SluiceUtils {
    private SluiceUtils() {
    }

    /** The failed Result value that holds exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception a failed Result value holds; any other value passes. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
