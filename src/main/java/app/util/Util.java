package app.util;

/** Platform facts of the data sources. */
public final class Util {
    /** The device's SDK level (media3 Util.SDK_INT). */
    public static final int version = androidx.media3.common.util.Util.SDK_INT;

    private Util() {
    }
}
