/*
 * A click action that runs the wrapped action only when the given DeviceSeatState is not loading,
 * checking the flag again at each invocation.
 */
package app.settings;

import app.billing.DeviceSeatState;

public final class ConditionalInvokeAction extends E4.l_2 implements D4.a_2 {
    public final int index;
    public final D4.a_2 action;
    public final DeviceSeatState state;

    public ConditionalInvokeAction(DeviceSeatState deviceSeatState, D4.a_2 function0, int i) {
        super(0);
        this.index = i;
        this.state = deviceSeatState;
        this.action = function0;
    }

    @Override
    public final Object o() {
        // Both index values behave the same. BackupSettingsScaffold uses 0 for "Use this device"
        // and 1 for its second option, and any other value falls into the default branch.
        switch (this.index) {
            case 0:
                if (!this.state.loading) {
                    this.action.o();
                }
                return q4.m_2.a;
            default:
                if (!this.state.loading) {
                    this.action.o();
                }
                return q4.m_2.a;
        }
    }
}
