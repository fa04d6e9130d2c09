/*
 * Two-argument callback that reacts to a success flag. On true it runs the confirm action. On
 * false it stores the second argument as the error and moves the load state to CONFIRM (variant 0)
 * or ERROR (any other variant).
 */
package app.backup2;

import J.U_2;

public final class DialogResultCallback extends E4.l_2 implements D4.e_2 {
    public final int variant;
    public final D4.a_2 $onConfirm;
    public final U_2 $errorState$delegate;
    public final U_2 $loadStateState$delegate;

    public DialogResultCallback(D4.a_2 interfaceC2587a, U_2 mutableState, U_2 mutableState2, int i3) {
        super(2);
        this.variant = i3;
        this.$onConfirm = interfaceC2587a;
        this.$errorState$delegate = mutableState;
        this.$loadStateState$delegate = mutableState2;
    }

    @Override
    public final Object a0(Object obj, Object message) {
        // The flag is unboxed, so a null first argument throws NullPointerException before either
        // branch runs. The message is stored as given, even when null.
        boolean zBooleanValue = (Boolean) obj;
        switch (this.variant) {
            case 0:
                if (zBooleanValue) {
                    this.$onConfirm.o();
                } else {
                    this.$errorState$delegate.setValue(message);
                    this.$loadStateState$delegate.setValue(LoadState.CONFIRM);
                }
                return q4.m_2.a;
            default:
                if (zBooleanValue) {
                    this.$onConfirm.o();
                } else {
                    this.$errorState$delegate.setValue(message);
                    this.$loadStateState$delegate.setValue(LoadState.ERROR);
                }
                return q4.m_2.a;
        }
    }
}
