/*
 * Restores a Google Drive backup with the given password and passes the restored data to
 * SluiceUiUtils.onBackupSelected, or reports the failure through the message and status states.
 */
package app.backup2

import androidx.compose.runtime.MutableState
import app.backup.BackupManager
import app.backup.DriveBackupFile
import app.sync.ChannelViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun DriveRestore(
    source: BackupManager,
    config: DriveBackupFile,
    password: CharArray,
    viewModel: ChannelViewModel,
    parentScope: CoroutineScope,
    onDone: () -> Unit,
    messageState: MutableState<String>,
    statusState: MutableState<LoadState>
) {
    // Any exception from restoreFromDrive is captured in the Result rather than thrown to the
    // caller.
    val restoreResult = runCatching { source.restoreFromDrive(config, password) }
    restoreResult.onSuccess { restored ->
        SluiceUiUtils.onBackupSelected(
            viewModel, parentScope, onDone, messageState,
            statusState, restored
        )
    }
    // The second let runs whenever there was an exception, because the first let returns Unit, not
    // null; so the message is set first and the status becomes ERROR after it.
    restoreResult.exceptionOrNull()
        ?.let { messageState.value = it.message ?: "The Google Drive backup could not be restored." }
        ?.let {
            statusState.value =
                LoadState.ERROR
        }
}
