package app.startup;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a when over the background styles meets a style it does not list. */
public final class UnknownStyleException extends NoWhenBranchMatchedException {
    public UnknownStyleException(int kind, int flags) {
        super();
    }
}
