package keys;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.ui.input.key.Key_androidKt;

import kotlin.ResultKt;

/**
 * Base of the app's activity result contracts, which parse a result as parseResult(data,
 * resultCode), plus static helpers for failures and key events.
 */
public abstract class SluiceUtils extends ActivityResultContract {
    public abstract Object parseResult(Intent data, int resultCode);

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The Compose key of the event, as KeyEvent.key gives it. */
    public static long getKeyCodeValue(KeyEvent event) {
        return Key_androidKt.Key(event.getKeyCode());
    }

    public static long keyOf(KeyEvent event) {
        return getKeyCodeValue(event);
    }

    /** The Compose key event type of the event: 2 for a key down, 1 for a key up, else 0. */
    public static int getKeyActionType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int typeOf(KeyEvent event) {
        return getKeyActionType(event);
    }
}
