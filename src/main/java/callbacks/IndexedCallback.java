package callbacks;

import sources.Source;

/** A callback of the given kind bound to its source. */
public final class IndexedCallback {
    public final int kind;
    public final Source source;

    public IndexedCallback(int kind, Source source) {
        this.kind = kind;
        this.source = source;
    }
}
