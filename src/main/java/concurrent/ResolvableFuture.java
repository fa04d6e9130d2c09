package concurrent;

/** A ResolvableFuture of the resolvable-future copy in app/common/AppHelpers.kt; its atomic helper names it only as a type. */
public final class ResolvableFuture {
}
