package app.settings;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.BackupManager2;
import app.backup.BackupMode;
import app.backup.BackupPrefsStore;
import app.backup.DriveTokenStore;

/**
 * Starts a local or cloud backup or restore once the inputs are valid. If any check fails, it
 * returns without changing any state or reporting an error.
 */
public final class StartBackupAction extends E4.l_2 implements D4.a_2 {
    public final boolean isCreating;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BackupPrefsStore encryptor;
    public final androidx.compose.runtime.MutableState cloudFileState;
    public final boolean isSilent;
    public final BackupMode resolver;
    public final Context context;
    public final BackupManager dispatcher;
    public final D4.c_2 onComplete;
    public final androidx.compose.runtime.MutableState sourceState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final BackupOperation backupMode;
    public final BackupManager2 provider;
    public final DriveTokenStore storage;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState uriState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState targetState;

    public StartBackupAction(BackupOperation backupOperation, boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, BackupPrefsStore backupPrefsStore, DriveTokenStore driveTokenStore, BackupManager2 backupManager2, BackupMode backupMode, BackupManager backupManager, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, boolean z2, Context context, D4.c_2 function1) {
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
        androidx.compose.runtime.MutableState mutableState = this.passwordState;
        // A password shorter than 6 characters makes the click a no-op.
        if (((String) mutableState.getValue()).length() >= 6) {
            androidx.compose.runtime.MutableState mutableState2 = this.statusState;
            // A non-null status means an operation is already running. The status is set just
            // below, so a second click cannot start a second task.
            if (((String) mutableState2.getValue()) == null) {
                BackupOperation backupOperation = BackupOperation.LOCAL_CREATE;
                BackupOperation backupOperation2 = this.backupMode;
                // Local operations need a picked file, cloud restore needs a selected backup
                if ((backupOperation2 != backupOperation && backupOperation2 != BackupOperation.LOCAL_RESTORE || this.uriState.getValue() != null) && (backupOperation2 != BackupOperation.CLOUD_RESTORE || this.cloudFileState.getValue() != null)) {
                    // The error is cleared and the progress reset before launch, so no stale
                    // values from the previous run are shown.
                    this.errorState.setValue(null);
                    mutableState2.setValue(this.isCreating ? "Creating backup..." : "Restoring backup...");
                    this.progressState.setValue(null);
                    // The task receives a char array copy. The state is then emptied, so the
                    // password no longer stays in UI state once the operation starts.
                    char[] charArray = ((String) mutableState.getValue()).toCharArray();
                    E4.k_2.e("toCharArray(...)", charArray);
                    mutableState.setValue("");
                    N4.C_2.t(this.scope, null, 0, new BackupTask(this.encryptor, this.storage, this.backupMode, this.provider, charArray, this.resolver, this.dispatcher, this.uriState, this.cloudFileState, this.sourceState, this.targetState, this.statusState, this.isCreating, this.isSilent, this.context, this.onComplete, this.progressState, null), 3);
                }
            }
        }
        return q4.m_2.a;
    }
}
