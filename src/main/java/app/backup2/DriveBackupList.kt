/*
 * Loads the backup list for the manager's drive on the IO dispatcher and publishes the outcome
 * into caller-owned Compose states: the list, a message, a load status and a has-backup flag.
 */
package app.backup2

import androidx.compose.runtime.MutableState
import app.backup.BackupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DriveBackupList(
    source: BackupManager,
    backupsState: MutableState<List<Any?>>,
    messageState: MutableState<String>,
    statusState: MutableState<LoadState>,
    hasBackupState: MutableState<Boolean>
) {
    // runCatching catches anything thrown inside withContext, so a failed listing never escapes
    // and always ends in onFailure.
    val listResult = runCatching {
        withContext(Dispatchers.IO) {
            BackupManager3.listBackups(source.drive)
        }
    }
    listResult.onSuccess { backups ->
        backupsState.value = backups
        when {
            // An empty list still replaces backupsState but counts as an error, and hasBackupState
            // is left as it was.
            backups.isEmpty() -> {
                messageState.value = "No SluiceBox backup was found in Google Drive."; statusState.value =
                    LoadState.ERROR
            }

            else -> {
                statusState.value = LoadState.LOGIN_TYPE; hasBackupState.value = true
            }
        }
    }.onFailure { error ->
        messageState.value = error.message ?: "Google Drive could not be reached."; statusState.value =
            LoadState.ERROR
    }
}
