package Sluice;

import kotlin.ResultKt;

/** Result helpers of compiled Kotlin code, handed on to kotlin.ResultKt. */
public final class SluiceUtils {
    private SluiceUtils() {
    }

    /** throwOnFailure(result). */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception). */
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
