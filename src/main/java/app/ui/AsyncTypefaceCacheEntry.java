package app.ui;

/** An entry of the async typeface cache: the loaded typeface (a), or null for a font that failed to load. */
public final class AsyncTypefaceCacheEntry {
    public final Object a;

    public AsyncTypefaceCacheEntry(Object result) {
        this.a = result;
    }
}
