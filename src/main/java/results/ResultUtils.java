package results;

import kotlin.ResultKt;

/** Result helpers of the Kotlin library under the names the files use. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
