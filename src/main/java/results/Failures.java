package results;

import kotlin.ResultKt;

/** Result helpers of the Kotlin library under the names the files use. */
public final class Failures {
    private Failures() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
