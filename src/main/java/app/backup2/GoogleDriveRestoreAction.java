/*
 * No-argument action that drives the Google Drive part of the restore dialog through shared states
 * and the BackupManager. The two constructors differ only in parameter order and in the variant
 * they fix: the first sets 1 and the second 0. Both variants put the dialog into LOADING before
 * handing a DriveBackupList and the scope to N4.C_2.t, so the loading state is already set when
 * that work begins. The two variants pass the states to DriveBackupList in different orders.
 */
package app.backup2;

import app.backup.BackupManager;

import J.U_2;

public final class GoogleDriveRestoreAction extends E4.l_2 implements D4.a_2 {
    public final int variant;
    public final BackupManager $settings;
    public final U_2 $dialogMessageState$delegate;
    public final U_2 $dialogStateState$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final U_2 $driveBackupsState$delegate;
    public final U_2 $isDriveLoadingState$delegate;
    public final U_2 $showFilePickerState$delegate;

    public GoogleDriveRestoreAction(BackupManager backupManager, U_2 mutableState, U_2 mutableState2, kotlinx.coroutines.CoroutineScope g, U_2 mutableState3, U_2 mutableState4, U_2 mutableState5) {
        super(0);
        // SourceCardContent builds this variant for its Drive button and passes its
        // restore-message state in the dialog-message position.
        this.variant = 1;
        this.$settings = backupManager;
        this.$dialogMessageState$delegate = mutableState;
        this.$dialogStateState$delegate = mutableState2;
        this.$scope = g;
        this.$driveBackupsState$delegate = mutableState3;
        this.$isDriveLoadingState$delegate = mutableState4;
        this.$showFilePickerState$delegate = mutableState5;
    }

    public GoogleDriveRestoreAction(U_2 mutableState, kotlinx.coroutines.CoroutineScope g, U_2 mutableState2, BackupManager backupManager, U_2 mutableState3, U_2 mutableState4, U_2 mutableState5) {
        super(0);
        this.variant = 0;
        this.$dialogMessageState$delegate = mutableState;
        this.$scope = g;
        this.$dialogStateState$delegate = mutableState2;
        this.$settings = backupManager;
        this.$driveBackupsState$delegate = mutableState3;
        this.$isDriveLoadingState$delegate = mutableState4;
        this.$showFilePickerState$delegate = mutableState5;
    }

    @Override
    public final Object o() {
        // 0: reloads the Drive backup list; otherwise: checks the Drive setup before listing
        switch (this.variant) {
            case 0:
                // Variant 0 resets the message state to FALSE, not to null or text, before
                // reloading.
                this.$dialogMessageState$delegate.setValue(Boolean.FALSE);
                this.$dialogStateState$delegate.setValue(LoadState.LOADING);
                N4.C_2.t(this.$scope, null, 0, new DriveBackupList(this.$settings, this.$driveBackupsState$delegate, this.$isDriveLoadingState$delegate, this.$dialogStateState$delegate, this.$showFilePickerState$delegate, null), 3);
                return q4.m_2.a;
            default:
                // The setup is checked first. When M4.s_2.a0 holds for the drive client id, the
                // fixed not-configured message and ERROR are shown and nothing is handed to
                // N4.C_2.t. Only a connected status lists backups; otherwise the file picker is
                // opened instead.
                boolean z3 = !M4.s_2.a0(this.$settings.drive.clientId);
                if (!z3) {
                    this.$dialogMessageState$delegate.setValue("Google Drive restore is not configured in this build.");
                    this.$dialogStateState$delegate.setValue(LoadState.ERROR);
                } else if (this.$settings.status.getStatus().connected) {
                    this.$dialogStateState$delegate.setValue(LoadState.LOADING);
                    N4.C_2.t(this.$scope, null, 0, new DriveBackupList(this.$settings, this.$driveBackupsState$delegate, this.$dialogMessageState$delegate, this.$dialogStateState$delegate, this.$isDriveLoadingState$delegate, null), 3);
                } else {
                    this.$showFilePickerState$delegate.setValue(Boolean.TRUE);
                }
                return q4.m_2.a;
        }
    }
}
