package app.ui;

/** Shared spacing of the screens, in dp. */
public final class Dimens {
    public static final float padding = 16f;

    private Dimens() {
    }
}
