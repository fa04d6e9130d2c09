package D0;

/** A typeface result that no longer changes: the typeface (a) and whether it may be cached (b). */
public final class L_2 implements app.ui.TypefaceResult {
    public final Object a;
    private final boolean cacheable;

    public L_2(Object typeface, boolean cacheable) {
        this.a = typeface;
        this.cacheable = cacheable;
    }

    @Override
    public boolean b() {
        return cacheable;
    }
}
