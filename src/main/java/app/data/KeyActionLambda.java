package app.data;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A key handler that runs its action when the select key (D-pad centre or Enter) goes down, and
 * reports that key as used; every other key goes on. The kind names the screen that builds it
 * (19: the settings page's edit box).
 */
public final class KeyActionLambda extends Lambda implements Function1 {
    public final Function0 action;
    public final int kind;

    public KeyActionLambda(Function0 action, int kind) {
        super(1);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int keyCode = nativeEvent.getKeyCode();
        boolean select = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (!select) {
            return Boolean.FALSE;
        }
        if (nativeEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.action.invoke();
        }
        return Boolean.TRUE;
    }
}
