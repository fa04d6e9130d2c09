package app.startup;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a when over a closed set of cases meets a value it does not list. */
public final class UnmatchedStateException extends NoWhenBranchMatchedException {
    public UnmatchedStateException(int kind, int flags) {
        super();
    }
}
