/*
 * Fetches the list of SluiceBox backups stored in Google Drive and writes the result into Compose
 * states. On success it stores the list and ends loading, and then either reports that nothing was
 * found or marks that a backup exists. On failure it ends loading, shows the error and reloads the
 * Drive status.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.backup.BackupManager
import app.backup.DriveBackupFile
import app.backup.DriveBackupStatus
import app.backup.DriveTokenStore
import app.backup.listBackups
import kotlin.coroutines.cancellation.CancellationException

private class DriveBackupListLoader(
    private val driveStore: BackupManager,
    private val backupList: MutableState<List<DriveBackupFile>?>,
    private val settingsSource: DriveTokenStore,
    private val messageState: MutableState<String?>,
    private val hasBackupState: MutableState<Boolean?>,
    private val loadingState: MutableState<Boolean?>,
    private val settingsStateHolder: MutableState<DriveBackupStatus>,
) {
    suspend operator fun invoke() {
        // A CancellationException is rethrown so coroutine cancellation keeps propagating instead
        // of being shown as a Drive error.
        runCatching {
            driveStore.drive.listBackups()
        }.onSuccess { files ->
            backupList.value = files
            loadingState.value = null
            // An empty list leaves hasBackupState unchanged and only sets a message.
            if (files.isEmpty()) {
                messageState.value = "No SluiceBox backup was found in Google Drive."
            } else {
                hasBackupState.value = true
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            loadingState.value = null
            messageState.value = throwable.message ?: "Google Drive could not be reached."
            // The status is reloaded because a failed Drive call may have changed the stored token
            // state.
            settingsStateHolder.value = settingsSource.getStatus()
        }
    }
}
