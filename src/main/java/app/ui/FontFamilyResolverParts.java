package app.ui;

/**
 * The font family resolver's parts: the platform font loader (a), the font list matching (d), the
 * platform family adapter (e) and the function that makes the default typeface (f).
 */
public final class FontFamilyResolverParts {
    public final PlatformFontLoaderAdapter a;
    public final FontListTypefaceAdapter d;
    public final D0.PlatformFamilyAdapter e;
    public final DispatchingFunction f;

    public FontFamilyResolverParts(PlatformFontLoaderAdapter platformFontLoader, FontListTypefaceAdapter fontListAdapter, D0.PlatformFamilyAdapter platformAdapter, DispatchingFunction createDefaultTypeface) {
        this.a = platformFontLoader;
        this.d = fontListAdapter;
        this.e = platformAdapter;
        this.f = createDefaultTypeface;
    }
}
