/*
 * Runs one backup or restore operation chosen by the backup dialog and then updates the Compose
 * states the settings screen reads. Local operations go through BackupManager2 with the picked
 * document Uri, and Drive operations go through BackupManager with the picked Drive file or a new
 * upload. Any failure is captured with runCatching rather than thrown. Whatever the outcome, both
 * status holders are then reloaded from their stores and the pending, Uri and Drive file
 * selections are cleared. The outcome is reported last, as a message, a toast or a call to the
 * restore handler.
 */
package app.settings

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.backup.BackupManager
import app.backup.BackupManager2
import app.backup.BackupMode
import app.backup.BackupPrefsStore
import app.backup.BackupRestoreResult
import app.backup.BackupStatus
import app.backup.DriveBackupFile
import app.backup.DriveBackupStatus
import app.backup.DriveTokenStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Implements suspend (CoroutineScope) -> Unit so an instance can be passed directly as a coroutine
 * block, and the block simply forwards to the no-argument invoke.
 */
private class BackupTask(
    private val backupManager: BackupManager2,
    private val restoreUriState: MutableState<Uri?>,
    private val backupStateHolder: MutableState<BackupStatus>,
    private val stateSource: BackupPrefsStore,
    private val settingsStateHolder: MutableState<DriveBackupStatus>,
    private val settingsSource: DriveTokenStore,
    private val pendingState: MutableState<Any?>,
    private val password: CharArray,
    private val cipherConfig: BackupMode,
    private val driveStore: BackupManager,
    private val restoreHandler: (BackupRestoreResult) -> Unit,
    private val messageState: MutableState<String?>,
    private val driveFileState: MutableState<DriveBackupFile?>,
    private val operation: BackupOperation?,
    private val context: Context,
    private val isBackupOnly: Boolean,
    private val isDemoProvider: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The arguments in the order the backup dialog's start button hands them over when it launches the task. */
    constructor(
        stateSource: BackupPrefsStore,
        settingsSource: DriveTokenStore,
        operation: BackupOperation?,
        backupManager: BackupManager2,
        password: CharArray,
        cipherConfig: BackupMode,
        driveStore: BackupManager,
        restoreUriState: MutableState<Uri?>,
        driveFileState: MutableState<DriveBackupFile?>,
        backupStateHolder: MutableState<BackupStatus>,
        settingsStateHolder: MutableState<DriveBackupStatus>,
        pendingState: MutableState<Any?>,
        isBackupOnly: Boolean,
        isDemoProvider: Boolean,
        context: Context,
        restoreHandler: (BackupRestoreResult) -> Unit,
        messageState: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(
        backupManager, restoreUriState, backupStateHolder, stateSource, settingsStateHolder, settingsSource,
        pendingState, password, cipherConfig, driveStore, restoreHandler, messageState, driveFileState,
        operation, context, isBackupOnly, isDemoProvider,
    )

    /** Runs the task when launched as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Nothing is thrown out of this method by the operation itself, because every failure is
     * turned into a message.
     */
    suspend operator fun invoke() {
        // Operations that only write a backup yield no restore result.
        val operationResult: Result<BackupRestoreResult?> = runCatching {
            // A null operation raises IllegalStateException inside runCatching, so the user sees
            // "No backup operation was selected." and the selections are still cleared.
            when (operation ?: error("No backup operation was selected.")) {
                BackupOperation.LOCAL_CREATE -> {
                    // If no document was picked, requireNotNull throws IllegalArgumentException
                    // with "Required value was null." and that text becomes the shown message.
                    backupManager.createBackup(
                        requireNotNull(restoreUriState.value),
                        password,
                        cipherConfig,
                    )
                    null
                }

                // The restore result returned here is later passed to restoreHandler.
                BackupOperation.LOCAL_RESTORE -> backupManager.importBackup(
                    requireNotNull(restoreUriState.value),
                    password,
                )

                // A Drive restore needs a file chosen from the Drive backup list; if none is
                // chosen it fails the same way as a missing Uri.
                BackupOperation.CLOUD_RESTORE -> driveStore.restoreBackup(
                    requireNotNull(driveFileState.value),
                    password,
                )

                BackupOperation.CLOUD_CREATE -> {
                    driveStore.uploadBackup(
                        password,
                        cipherConfig,
                    )
                    null
                }
            }
        }

        // Status is read after the operation, so a newly created backup is already reflected in
        // both holders whether the operation succeeded or failed.
        backupStateHolder.value = stateSource.getStatus()
        settingsStateHolder.value = settingsSource.getStatus()
        // Clearing these means a later run has to pick a Uri or Drive file again, instead of
        // reusing the one from this run.
        pendingState.value = null
        restoreUriState.value = null
        driveFileState.value = null

        operationResult.onSuccess { result ->
            if (isBackupOnly) {
                messageState.value = if (isDemoProvider) {
                    "Encrypted Demo Provider backup created."
                } else {
                    "Encrypted backup created."
                }
            } else {
                Toast.makeText(context, "Backup restored. Reloading SluiceBox...", Toast.LENGTH_LONG).show()
                // The handler runs only for a non-null result, which only the two restore branches
                // produce.
                result?.let(restoreHandler)
            }
        }.onFailure { throwable ->
            messageState.value = throwable.message ?: "Backup operation failed."
        }
    }
}
