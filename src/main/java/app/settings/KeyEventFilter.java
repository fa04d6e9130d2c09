/*
 * Key handler for a screen that sorts Compose key events into back-style keys and all others. It
 * reads the platform KeyEvent behind the Compose event and uses CollectionUtils.matchesEvent and
 * KeyInputUtils.getKey to filter events and get the key code. Returning true consumes the event,
 * and returning false lets it reach other handlers.
 */
package app.settings;

import android.view.KeyEvent;
import app.ui.CollectionUtils;
import keyinput.KeyCodes;
import keyinput.KeyInputUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Handles Back, Escape and gamepad B: consumes the event and calls onBack unless enabledFlag is set
public final class KeyEventFilter extends Lambda implements Function1 {

    public final int caseIndex;
    public final boolean enabledFlag;
    public final Function0 onBack;

    public KeyEventFilter(boolean isEnabled, Function0 navigateUp, int i) {
        super(1);
        this.caseIndex = i;
        this.enabledFlag = isEnabled;
        this.onBack = navigateUp;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        int i = this.caseIndex;
        // The argument must be a Compose KeyEvent, and the helpers read the native Android event
        // inside it.
        KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
        switch (i) {
            case 0: {
                Boolean handled;
                // Events that matchesEvent rejects return false before the key code is read.
                if (!CollectionUtils.matchesEvent(keyEvent2, "event", keyEvent2, 2)) {
                    handled = Boolean.FALSE;
                } else {
                    long key = KeyInputUtils.getKey(keyEvent2);
                    boolean consumed = true;
                    if (KeyCodes.equal(key, KeyCodes.Back) || KeyCodes.equal(key, KeyCodes.Escape) || KeyCodes.equal(key, KeyCodes.ButtonB)) {
                        // A back-style key is consumed even when enabledFlag is set, so no other
                        // handler sees it, but onBack is not called.
                        if (!this.enabledFlag) {
                            this.onBack.invoke();
                        }
                    } else {
                        // Any other key returns false.
                        consumed = false;
                    }
                    handled = consumed;
                }
                return handled;
            }
            // Same logic as case 0, so caseIndex does not change the result.
            default: {
                Boolean handled;
                if (!CollectionUtils.matchesEvent(keyEvent2, "event", keyEvent2, 2)) {
                    handled = Boolean.FALSE;
                } else {
                    long key = KeyInputUtils.getKey(keyEvent2);
                    boolean consumed = true;
                    if (KeyCodes.equal(key, KeyCodes.Back) || KeyCodes.equal(key, KeyCodes.Escape) || KeyCodes.equal(key, KeyCodes.ButtonB)) {
                        if (!this.enabledFlag) {
                            this.onBack.invoke();
                        }
                    } else {
                        consumed = false;
                    }
                    handled = consumed;
                }
                return handled;
            }
        }
    }
}
