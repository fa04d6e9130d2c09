package screens;

/** Shared sizes of the screens, in dp. */
public final class Dimensions {
    public static final float spacing = 12f;

    private Dimensions() {
    }
}
