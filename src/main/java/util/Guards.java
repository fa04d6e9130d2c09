package util;

import androidx.core.util.Preconditions;

/** Checks under the names the files use. */
public final class Guards {
    private Guards() {
    }

    /** Preconditions.checkNotNull with the message first, as the files call it. */
    public static Object requireNonNull(String message, Object value) {
        return Preconditions.checkNotNull(value, message);
    }

    /**
     * The memory an in-memory import may use: a share (1/divisor) of the heap this process may
     * grow to, at most cap bytes.
     */
    public static long memoryBudget(long cap, long divisor) {
        return Math.min(cap, Runtime.getRuntime().maxMemory() / divisor);
    }
}
