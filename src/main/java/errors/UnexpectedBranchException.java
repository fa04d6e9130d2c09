package errors;

import kotlin.NoWhenBranchMatchedException;

/** A when that matched none of its branches; the two ints of the compiled call carry nothing. */
public final class UnexpectedBranchException extends NoWhenBranchMatchedException {
    public UnexpectedBranchException(int unused, int unused2) {
        super();
    }
}
