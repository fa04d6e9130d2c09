package app.live;

/** A table of references, in a. */
public final class ReferenceTable {
    public final Object[] a;

    public ReferenceTable(Object[] references) {
        this.a = references;
    }
}
