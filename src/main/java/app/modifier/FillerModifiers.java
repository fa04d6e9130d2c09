package app.modifier;

/**
 * The empty Modifier under this name: every call is handed on as in ui.FillerModifiers.
 */
public final class FillerModifiers extends ui.FillerModifiers {
    public static final FillerModifiers empty = new FillerModifiers();

    private FillerModifiers() {
    }
}
