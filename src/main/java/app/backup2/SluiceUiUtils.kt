package app.backup2

import androidx.compose.runtime.MutableState
import app.backup.BackupRestoreResult
import app.sync.ChannelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SluiceUiUtils {
    /**
     * After a backup is restored during setup: when it brought sources, the restored provider is
     * loaded (ProviderRestore) before setup ends; a backup without sources ends setup at once.
     */
    fun onBackupSelected(
        viewModel: ChannelViewModel,
        parentScope: CoroutineScope,
        onDone: () -> Unit,
        messageState: MutableState<String>,
        statusState: MutableState<LoadState>,
        restored: BackupRestoreResult,
    ) {
        if (restored.sourceCount > 0) {
            parentScope.launch { ProviderRestore(viewModel, onDone, messageState, statusState) }
        } else {
            onDone()
        }
    }
}
