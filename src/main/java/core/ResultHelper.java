package core;

import kotlin.Result;

/** Result helpers of the Kotlin library under the names the files use. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
