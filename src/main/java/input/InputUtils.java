package input;

import android.view.KeyEvent;

import kotlin.ResultKt;

/**
 * Result unwrapping and the Compose key and event type of an Android key event.
 */
public final class InputUtils {
    private InputUtils() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static long getKeyCodeValue(KeyEvent event) {
        return keyinput.SluiceUtils.getKeyCodeValue(event);
    }

    /** The event type as its number: 0 unknown, 1 key up, 2 key down. */
    public static int getKeyActionType(KeyEvent event) {
        return keyinput.SluiceUtils.getKeyActionType(event);
    }
}
