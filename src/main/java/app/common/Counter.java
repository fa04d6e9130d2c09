package app.common;

/** A mutable count shared by the importers of one run. */
public final class Counter {
    public int count;
}
