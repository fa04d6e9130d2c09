package errors;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a when over an enum ordinal meets a value none of its branches cover. */
public final class WhenBranchException extends NoWhenBranchMatchedException {
    /** The two ints the compiled-style files pass carry nothing. */
    public WhenBranchException(int unused, int unused2) {
        super();
    }
}
