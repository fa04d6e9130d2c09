package D0;

/** Resolves the default and generic font families through the platform typefaces (u). */
public final class PlatformFamilyAdapter {
    public final Object u = new app.ui.PlatformTypefaceFactory();
}
