/*
 * Starts a backup or restore when invoked, after three checks pass: the password has at least 6
 * characters, statusState is still null, and the source that the chosen BackupOperation needs is
 * set. It then clears errorState and progressState, writes a status text into statusState, and
 * moves the password out of its holder into a char array. Finally it passes a BackupTask, carrying
 * the stores, managers, holders, flags, context and onComplete, together with scope to N4.C_2.t.
 * If any check fails, nothing is written.
 */
package app.settings;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.BackupManager2;
import app.backup.BackupMode;
import app.backup.BackupPrefsStore;
import app.backup.DriveTokenStore;

public final class StartBackupAction extends E4.l_2 implements D4.a_2 {
    public final boolean isCreating;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BackupPrefsStore encryptor;
    public final J.U_2 cloudFileState;
    public final boolean isSilent;
    public final BackupMode resolver;
    public final Context context;
    public final BackupManager dispatcher;
    public final D4.c_2 onComplete;
    public final J.U_2 sourceState;
    public final J.U_2 passwordState;
    public final BackupOperation backupMode;
    public final BackupManager2 provider;
    public final DriveTokenStore storage;
    public final J.U_2 progressState;
    public final J.U_2 uriState;
    public final J.U_2 statusState;
    public final J.U_2 errorState;
    public final J.U_2 targetState;

    /**
     * Parameter order differs from field order. mutableState to mutableState6 become
     * passwordState, statusState, uriState, cloudFileState, errorState and progressState, and
     * mutableState7 and mutableState8 become sourceState and targetState. The BackupMode argument
     * goes to resolver, while the BackupOperation argument goes to the field named backupMode.
     */
    public StartBackupAction(BackupOperation backupOperation, boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, BackupPrefsStore backupPrefsStore, DriveTokenStore driveTokenStore, BackupManager2 backupManager2, BackupMode backupMode, BackupManager backupManager, J.U_2 mutableState7, J.U_2 mutableState8, boolean z2, Context context, D4.c_2 function1) {
        super(0);
        this.backupMode = backupOperation;
        this.isCreating = z;
        this.scope = coroutineScope;
        this.passwordState = mutableState;
        this.statusState = mutableState2;
        this.uriState = mutableState3;
        this.cloudFileState = mutableState4;
        this.errorState = mutableState5;
        this.progressState = mutableState6;
        this.encryptor = backupPrefsStore;
        this.storage = driveTokenStore;
        this.provider = backupManager2;
        this.resolver = backupMode;
        this.dispatcher = backupManager;
        this.sourceState = mutableState7;
        this.targetState = mutableState8;
        this.isSilent = z2;
        this.context = context;
        this.onComplete = function1;
    }

    @Override
    public final Object o() {
        J.U_2 mutableState = this.passwordState;
        // passwordState must hold a non-null String, because its length is read directly. For
        // example, "abc12" (5 characters) stops here, while "abc123" (6 characters) passes.
        if (((String) mutableState.getValue()).length() >= 6) {
            J.U_2 mutableState2 = this.statusState;
            // statusState receives a non-null text below, so while it stays non-null any further
            // invocation returns without starting a second task.
            if (((String) mutableState2.getValue()) == null) {
                BackupOperation backupOperation = BackupOperation.LOCAL_CREATE;
                BackupOperation backupOperation2 = this.backupMode;
                // Local operations need a picked file, cloud restore needs a selected backup
                if ((backupOperation2 != backupOperation && backupOperation2 != BackupOperation.LOCAL_RESTORE || this.uriState.getValue() != null) && (backupOperation2 != BackupOperation.CLOUD_RESTORE || this.cloudFileState.getValue() != null)) {
                    this.errorState.setValue(null);
                    mutableState2.setValue(this.isCreating ? "Creating backup..." : "Restoring backup...");
                    this.progressState.setValue(null);
                    // The password is copied into a char array and its holder is emptied before
                    // the task is handed over. The UI no longer holds it, and the next start needs
                    // a newly entered password to pass the length check.
                    char[] charArray = ((String) mutableState.getValue()).toCharArray();
                    E4.k_2.e("toCharArray(...)", charArray);
                    mutableState.setValue("");
                    N4.C_2.t(this.scope, null, 0, new BackupTask(this.encryptor, this.storage, this.backupMode, this.provider, charArray, this.resolver, this.dispatcher, this.uriState, this.cloudFileState, this.sourceState, this.targetState, this.statusState, this.isCreating, this.isSilent, this.context, (kotlin.jvm.functions.Function1) this.onComplete, this.progressState, null), 3);
                }
            }
        }
        return q4.m_2.a;
    }
}
