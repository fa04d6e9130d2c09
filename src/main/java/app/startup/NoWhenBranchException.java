package app.startup;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a when over a closed set of cases meets a value it does not list. */
public final class NoWhenBranchException extends NoWhenBranchMatchedException {
    public NoWhenBranchException(int kind, int flags) {
        super();
    }
}
