package app.errors;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a when over a closed set of cases meets a value it does not list. */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(int kind, int flags) {
        super();
    }
}
