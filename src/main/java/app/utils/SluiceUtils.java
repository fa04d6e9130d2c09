package app.utils;

import kotlin.ResultKt;

/** Result helpers of MainActivity. */
public final class SluiceUtils {
    private SluiceUtils() {
    }

    /** A failed kotlin.Result value carrying the error. */
    public static Object toFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
