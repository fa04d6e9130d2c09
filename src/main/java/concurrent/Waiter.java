package concurrent;

/** A Waiter of the resolvable-future copy in app/common/AppHelpers.kt; its atomic helper names it only as a type. */
public final class Waiter {
}
