/*
 * Re-invokes one of two two-button composables with the stored pair of callbacks and the stored
 * flags, choosing the button row or the dialog buttons by mode. Each call returns the Unit value.
 */
package screens;

import components.Dialogs;
import controls.Buttons;

public final class DialogButtonsRestart extends E4.l_2 implements D4.e_2 {
    /**
     * Mode 0 selects the button row. Every other value selects the dialog buttons.
     */
    public final int mode;
    public final D4.a_2 first;
    public final D4.a_2 second;
    public final int changed;

    public DialogButtonsRestart(D4.a_2 first, D4.a_2 second, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object a0(Object obj, Object changed) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        switch (mode) {
            case 0:
                // The stored flags are sent on with bit 0 set, rather than the raw stored value.
                int i = J.q_2.Z(this.changed | 1);
                Buttons.ButtonRow((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, composer, i);
                return q4.m_2.a;
            default:
                int i2 = J.q_2.Z(this.changed | 1);
                Dialogs.DialogButtons((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, composer, i2);
                return q4.m_2.a;
        }
    }
}
