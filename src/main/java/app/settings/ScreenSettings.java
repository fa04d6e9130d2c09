package app.settings;

/** Sizes of the settings screens as the shared action lambdas read them. */
public final class ScreenSettings {
    /** Width of the section title column of a settings row, in dp (AboutScreenKt.CardWidth). */
    public static final float CardWidth = 220f;

    private ScreenSettings() {
    }
}
