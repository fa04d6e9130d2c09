package result;

import kotlin.Result;

/** Result helpers of the Kotlin library under the names the files use. */
public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
