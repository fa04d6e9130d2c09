package theme;

/** Spacing of the settings forms, in dp. */
public final class Dimens {
    public static final float padding = 16.0f;

    private Dimens() {
    }
}
