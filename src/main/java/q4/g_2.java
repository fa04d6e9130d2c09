package q4;

import kotlin.Result;

/** Result.exceptionOrNull of a boxed result value. */
public final class g_2 {
    private g_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
