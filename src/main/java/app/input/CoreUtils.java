package app.input;

import android.view.KeyEvent;

import kotlin.ResultKt;

/**
 * Result unwrapping and the Compose key and event type of an Android key event.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static long getKey(KeyEvent event) {
        return keyinput.SluiceUtils.getKeyCodeValue(event);
    }

    /** The event type as its number: 0 unknown, 1 key up, 2 key down. */
    public static int getType(KeyEvent event) {
        return keyinput.SluiceUtils.getKeyActionType(event);
    }
}
