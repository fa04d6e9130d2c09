package startup;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a when over a closed set of cases meets a value it does not list. */
public final class UnmatchedEnumException extends NoWhenBranchMatchedException {
    public UnmatchedEnumException(int kind, int flags) {
        super();
    }
}
