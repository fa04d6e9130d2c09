package handlers;

import android.view.KeyEvent;

import app.ui2.AppReminderPromptState;

/**
 * Key handler of the reminder prompt (kind 1), given to onPreviewKeyEvent. On a key press the
 * left and right arrows move the prompt's choice (onMove gets -1 or 1), OK or Enter answers with
 * the chosen one (onConfirm) and Back cancels the reminder (onCancel). Only those keys are
 * consumed; their releases are consumed as well, so nothing behind the prompt sees half a press.
 */
public final class KeyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onMove;
    /** The prompt shown when the handler was built; onMove and onConfirm read the current one. */
    public final AppReminderPromptState prompt;
    public final kotlin.jvm.functions.Function0 onCancel;

    public KeyHandler(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onMove, AppReminderPromptState prompt, kotlin.jvm.functions.Function0 onCancel, int kind) {
        super(1);
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.onMove = onMove;
        this.prompt = prompt;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int keyCode = nativeEvent.getKeyCode();
        boolean handled = keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_BACK;
        if (!handled || nativeEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.valueOf(handled);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            this.onMove.invoke(Integer.valueOf(-1));
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            this.onMove.invoke(Integer.valueOf(1));
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onCancel.invoke();
        } else {
            this.onConfirm.invoke();
        }
        return Boolean.TRUE;
    }
}
