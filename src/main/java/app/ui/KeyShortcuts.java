/*
 * Builds the shared shortcut handler once at class load, with Ctrl as its shortcut modifier;
 * AltKeyMapper falls back to it.
 */
package app.ui;

public abstract class KeyShortcuts {
   public static final Limits.ShortcutHandler SHORTCUT_HANDLER;

   static {
      CtrlPressedFunction isCtrlPressed = CtrlPressedFunction.IS_CTRL_PRESSED;
      ModifierKeyMapping mapping = new ModifierKeyMapping();
      mapping.shortcutModifier = isCtrlPressed;
      SHORTCUT_HANDLER = new Limits.ShortcutHandler(mapping);
   }

}
