package app.flow2;

/** A request waiting in a PointerHandler's queue until it is served or its caller is cancelled. */
public final class PendingRequest {
}
