package ui;

/**
 * The empty Modifier under this name: every call is handed on as in ui.FillerModifiers.
 */
public final class EmptyModifier extends ui.FillerModifiers {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
