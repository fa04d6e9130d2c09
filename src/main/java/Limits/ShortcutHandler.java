package Limits;

import android.view.KeyEvent;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.KeyMappingKt;
import app.ui.ModifierKeyMapping;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The default key mapping of a text field: the library's, which adds the Ctrl word and paragraph
 * moves to the shared mapping built with Ctrl as its shortcut modifier. mapKey gives the number
 * of the command (its KeyCommand ordinal plus one), or 0 when the key is unbound. KeyMapping.map
 * takes the key event as a value class, so its JVM name holds a hyphen; it is reached through a
 * method handle.
 */
public final class ShortcutHandler {
    private static final MethodHandle MAP;

    static {
        try {
            MAP = MethodHandles.publicLookup().findVirtual(KeyMapping.class, "map-ZmokQxo",
                    MethodType.methodType(KeyCommand.class, KeyEvent.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final ModifierKeyMapping common;

    public ShortcutHandler(ModifierKeyMapping common) {
        this.common = common;
    }

    public final int mapKey(KeyEvent event) {
        KeyCommand command;
        try {
            command = (KeyCommand) MAP.invokeExact(KeyMappingKt.getDefaultKeyMapping(), event);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return command == null ? 0 : command.ordinal() + 1;
    }
}
