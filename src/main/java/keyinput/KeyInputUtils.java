package keyinput;

import android.view.KeyEvent;

import kotlin.ResultKt;

/**
 * Result unwrapping and the Compose key of an Android key event, under the names the files use.
 */
public final class KeyInputUtils {
    private KeyInputUtils() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static long getKey(KeyEvent event) {
        return SluiceUtils.getKeyCodeValue(event);
    }
}
