package app.util;

import kotlin.ResultKt;

/** Guide window arithmetic and result checks of the EPG coroutines. */
public final class CoreUtils {
    private static final long HALF_HOUR_MS = 1800000L;

    private CoreUtils() {
    }

    /** Rethrows the exception carried by a failed kotlin.Result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The time rounded down to a half-hour boundary, for example 6,400,000 to 5,400,000. */
    public static long roundDownToHalfHour(long timeMs) {
        return (timeMs / HALF_HOUR_MS) * HALF_HOUR_MS;
    }

    /** The time kept within the guide's window; a null bound leaves that side open. */
    public static long clampToEpgWindow(long timeMs, Long startMs, Long endMs) {
        long result = timeMs;
        if (startMs != null && result < startMs.longValue()) {
            result = startMs.longValue();
        }
        if (endMs != null && result > endMs.longValue()) {
            result = endMs.longValue();
        }
        return result;
    }
}
