package app.ui;

/** The result of resolving a typeface request; b() tells whether it may be kept in the request cache. */
public interface TypefaceResult {
    boolean b();
}
