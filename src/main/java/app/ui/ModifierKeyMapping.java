package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The key mapping shared by every platform: its shortcut modifier is the test (on a key event)
 * that its Copy, Paste, Cut, Select all, Undo and Redo shortcuts need.
 */
public final class ModifierKeyMapping {
    public Function1 shortcutModifier;
}
