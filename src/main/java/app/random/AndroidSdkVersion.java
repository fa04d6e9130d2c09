package app.random;

/** The Android SDK level, read by reflection as the platform-random copy in RandomSources expects; null off Android. */
public final class AndroidSdkVersion {
    public static final Integer a = sdkVersion();

    private AndroidSdkVersion() {
    }

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
