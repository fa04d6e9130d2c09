package app.ui;

/** A typeface result still loading: the fallback typeface now, the loaded one once the async load ends. */
public final class AsyncTypefaceResult implements TypefaceResult {
    public final AsyncFontListLoader a;

    public AsyncTypefaceResult(AsyncFontListLoader loader) {
        this.a = loader;
    }

    /** Cacheable only until the async load ends; the loader then reports its own final result. */
    @Override
    public boolean b() {
        return a.cacheable;
    }
}
