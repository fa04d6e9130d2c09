package app.flow2;

/** Scroll delta gathered between two frames; the frame callback hands it on and resets it. */
public final class DeltaAccumulator {
    public float pendingDelta;
}
