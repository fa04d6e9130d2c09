/*
 * Imports a backup from a content Uri with the given password on the IO dispatcher, then passes
 * the restored data to SluiceUiUtils.onBackupSelected, or reports the failure through the message
 * and status states.
 */
package app.backup2

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.BackupManager2
import app.backup.importFromUri
import app.sync.ChannelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocalBackupRestore(
    importer: BackupManager2,
    uri: Uri,
    password: CharArray,
    viewModel: ChannelViewModel,
    parentScope: CoroutineScope,
    onDone: () -> Unit,
    messageState: MutableState<String>,
    statusState: MutableState<LoadState>
) {
    val restoreResult = runCatching {
        // Only the import runs on IO; onBackupSelected and the state writes below run back on the
        // caller's context.
        withContext(Dispatchers.IO) { importFromUri(importer, uri, password) }
    }
    restoreResult.onSuccess { restored ->
        SluiceUiUtils.onBackupSelected(
            viewModel, parentScope, onDone, messageState,
            statusState, restored
        )
    }
    // The first let yields Unit, which is non-null, so the second let always follows it: the
    // message is written and then the status is set to ERROR.
    restoreResult.exceptionOrNull()
        ?.let { messageState.value = it.message ?: "The backup could not be restored." }
        ?.let {
            statusState.value =
                LoadState.ERROR
        }
}
