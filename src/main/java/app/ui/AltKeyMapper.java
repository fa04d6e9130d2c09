/*
 * Maps Alt and Shift+Alt with the I, J, K or L key to fixed command codes, and hands every other
 * key event to the shared KeyShortcuts handler.
 */
package app.ui;

import android.view.KeyEvent;

public final class AltKeyMapper implements SeriesDatabase {
   @Override
   public final int translateKeyCode(KeyEvent event) {
      boolean shiftPressed = event.isShiftPressed();
      // Zero means no Alt binding. It stays zero for any other key, even while Alt is held, which
      // sends the event to the fallback.
      int command = 0;
      // Shift+Alt is tested first because the plain Alt branch would also match it. Here I, J, K
      // and L give 41, 42, 33 and 34.
      if (shiftPressed && event.isAltPressed()) {
         long key = j0.c_2.z(event);
         if (j0.a_2.b(key, KeyCodes.keyCodeI)) {
            command = 41;
         } else if (j0.a_2.b(key, KeyCodes.keyCodeJ)) {
            command = 42;
         } else if (j0.a_2.b(key, KeyCodes.keyCodeK)) {
            command = 33;
         } else if (j0.a_2.b(key, KeyCodes.keyCodeL)) {
            command = 34;
         }
      } else if (event.isAltPressed()) {
         // Alt without Shift gives 9, 10, 15 and 16 for the same four keys.
         long key = j0.c_2.z(event);
         if (j0.a_2.b(key, KeyCodes.keyCodeI)) {
            command = 9;
         } else if (j0.a_2.b(key, KeyCodes.keyCodeJ)) {
            command = 10;
         } else if (j0.a_2.b(key, KeyCodes.keyCodeK)) {
            command = 15;
         } else if (j0.a_2.b(key, KeyCodes.keyCodeL)) {
            command = 16;
         }
      }

      // Keys without an Alt binding fall back to the shared shortcut mapping.
      return command == 0 ? KeyShortcuts.SHORTCUT_HANDLER.mapKey(event) : command;
   }
}
