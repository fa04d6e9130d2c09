package errors;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a when over an enum value meets a case none of its branches cover. */
public final class NoBranchMatchedException extends NoWhenBranchMatchedException {
    /** The two ints the compiled-style files pass carry nothing. */
    public NoBranchMatchedException(int unused, int unused2) {
        super();
    }
}
