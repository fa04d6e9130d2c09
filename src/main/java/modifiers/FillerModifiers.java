package modifiers;

/**
 * The empty Modifier under this name: every call is handed on as in ui.FillerModifiers.
 */
public final class FillerModifiers extends ui.FillerModifiers {
    public static final FillerModifiers INSTANCE = new FillerModifiers();

    private FillerModifiers() {
    }
}
