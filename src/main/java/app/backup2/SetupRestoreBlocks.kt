package app.backup2

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.BackupManager
import app.backup.BackupManager2
import app.backup.DriveBackupFile
import app.sync.ChannelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The restore steps of the setup as coroutine blocks, the form in which the setup's dialogs
// launch them (scope.launch { ... } with the block built from the step's arguments). Each block
// runs the suspending function of the same name.

/** Lists the Drive backups (DriveBackupList) when launched. */
class DriveBackupList(
    private val source: BackupManager,
    private val backupsState: MutableState<List<Any?>>,
    private val messageState: MutableState<String>,
    private val statusState: MutableState<LoadState>,
    private val hasBackupState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        DriveBackupList(source, backupsState, messageState, statusState, hasBackupState)
}

/** Restores the chosen Drive backup (DriveRestore) when launched. */
class DriveRestore(
    private val source: BackupManager,
    private val config: DriveBackupFile,
    private val password: CharArray,
    private val viewModel: ChannelViewModel,
    private val parentScope: CoroutineScope,
    private val onDone: () -> Unit,
    private val messageState: MutableState<String>,
    private val statusState: MutableState<LoadState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        DriveRestore(source, config, password, viewModel, parentScope, onDone, messageState, statusState)
}

/** Restores the chosen backup file (LocalBackupRestore) when launched. */
class LocalBackupRestore(
    private val importer: BackupManager2,
    private val uri: Uri,
    private val password: CharArray,
    private val viewModel: ChannelViewModel,
    private val parentScope: CoroutineScope,
    private val onDone: () -> Unit,
    private val messageState: MutableState<String>,
    private val statusState: MutableState<LoadState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        LocalBackupRestore(importer, uri, password, viewModel, parentScope, onDone, messageState, statusState)
}
