package app.ui;

/** A typeface result that no longer changes: the typeface (a) and whether it may be cached (b). */
public final class ImmutableTypefaceResult implements app.ui.TypefaceResult {
    public final Object a;
    private final boolean cacheable;

    public ImmutableTypefaceResult(Object typeface, boolean cacheable) {
        this.a = typeface;
        this.cacheable = cacheable;
    }

    @Override
    public boolean b() {
        return cacheable;
    }
}
