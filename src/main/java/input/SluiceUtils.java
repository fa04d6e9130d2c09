package input;

import android.view.KeyEvent;

import kotlin.ResultKt;

/**
 * The Compose key of an Android key event and a failed Result, under the names the files use.
 */
public final class SluiceUtils {
    private SluiceUtils() {
    }

    public static long getKeyCodeValue(KeyEvent event) {
        return keyinput.SluiceUtils.getKeyCodeValue(event);
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
