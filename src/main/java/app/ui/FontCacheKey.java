package app.ui;

/** The key of the async typeface cache: the font the entry was loaded for. */
public final class FontCacheKey {
    public final D0.C_2 a;

    public FontCacheKey(D0.C_2 font) {
        this.a = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontCacheKey && a.a.equals(((FontCacheKey) other).a.a);
    }

    @Override
    public int hashCode() {
        return a.a.hashCode();
    }
}
