package core;

import kotlin.Result;

/** Result helpers of the Kotlin library under the names the files use. */
public final class Outcome {
    private Outcome() {
    }

    public static Throwable errorOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
