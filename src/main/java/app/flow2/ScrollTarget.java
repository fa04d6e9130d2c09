package app.flow2;

/** What a scroll is dispatched to: it consumes what it can of a delta and returns that part. */
public interface ScrollTarget {
    float scrollBy(float delta);
}
