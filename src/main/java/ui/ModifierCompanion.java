package ui;

/**
 * The empty Modifier under this name: every call is handed on as in ui.FillerModifiers.
 */
public final class ModifierCompanion extends ui.FillerModifiers {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
