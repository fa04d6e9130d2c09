/*
 * One-argument callback that writes the four shared states in one step, in constructor order.
 * Variant 0 stores the argument as the pending config, clears the status text, closes the picker
 * and opens the restore confirmation. Any other variant writes FALSE, the argument, an empty
 * string and RestoreMode.CLOUD_RESTORE into the same four states.
 */
package app.backup2;

import J.U_2;

import app.settings.RestoreMode;

public final class FilePickCallback extends E4.l_2 implements D4.c_2 {
    public final int variant;
    public final U_2 $pendingSaveConfigState$delegate;
    public final U_2 $saveStatusState$delegate;
    public final U_2 $showFilePickerState$delegate;
    public final U_2 $showRestoreConfirmState$delegate;

    public FilePickCallback(U_2 mutableState, U_2 mutableState2, U_2 mutableState3, U_2 mutableState4, int i3) {
        super(1);
        this.variant = i3;
        this.$pendingSaveConfigState$delegate = mutableState;
        this.$saveStatusState$delegate = mutableState2;
        this.$showFilePickerState$delegate = mutableState3;
        this.$showRestoreConfirmState$delegate = mutableState4;
    }

    @Override
    public final Object j(Object file) {
        switch (this.variant) {
            case 0:
                // The argument is stored untyped, so whatever the caller passes reaches the
                // pending-config state as is.
                this.$pendingSaveConfigState$delegate.setValue(file);
                this.$saveStatusState$delegate.setValue("");
                this.$showFilePickerState$delegate.setValue(Boolean.FALSE);
                this.$showRestoreConfirmState$delegate.setValue(Boolean.TRUE);
                return q4.m_2.a;
            default:
                this.$pendingSaveConfigState$delegate.setValue(Boolean.FALSE);
                this.$saveStatusState$delegate.setValue(file);
                this.$showFilePickerState$delegate.setValue("");
                this.$showRestoreConfirmState$delegate.setValue(RestoreMode.CLOUD_RESTORE);
                return q4.m_2.a;
        }
    }
}
