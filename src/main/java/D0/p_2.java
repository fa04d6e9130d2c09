package D0;

/**
 * The font family resolver's parts: the platform font loader (a), the font list matching (d), the
 * platform family adapter (e) and the function that makes the default typeface (f).
 */
public final class p_2 {
    public final C1.m_2 a;
    public final app.ui.FontListTypefaceAdapter d;
    public final PlatformFamilyAdapter e;
    public final app.ui.DispatchingFunction f;

    public p_2(C1.m_2 platformFontLoader, app.ui.FontListTypefaceAdapter fontListAdapter, PlatformFamilyAdapter platformAdapter, app.ui.DispatchingFunction createDefaultTypeface) {
        this.a = platformFontLoader;
        this.d = fontListAdapter;
        this.e = platformAdapter;
        this.f = createDefaultTypeface;
    }
}
