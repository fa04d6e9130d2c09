package app.settings

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.backup.BackupManager
import app.backup.BackupManager2
import app.backup.BackupMode
import app.backup.BackupPrefsStore
import app.backup.BackupRepository
import app.backup.BackupStatus
import app.backup.DriveBackupStatus
import app.backup.DriveTokenStore
import app.backup.listBackups
import app.theme.AppColors
import app.theme.ThemePalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces of ShowBackupDialog (AboutScreenKt.kt) that it names: the picker callback, the dialog
// body, the password confirm action, the Drive sign-in callback and the Drive check.

/** The pending Drive action that waits for the Drive sign-in. */
enum class ImportResult { CREATE, RESTORE }

/**
 * Handles the file picker result. Mode 0 prepares a local backup to the picked file; any other
 * mode prepares a local restore from it. A cancelled pick changes nothing.
 */
class BackupUriResultCallback(
    private val context: Context,
    private val uriState: MutableState<Any?>,
    private val passwordState: MutableState<Any?>,
    private val operationState: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uri = result as Uri? ?: return
        // Read and write grants; the URI is kept even when the grant cannot be persisted.
        runCatching { context.contentResolver.takePersistableUriPermission(uri, 3) }
        uriState.value = uri
        // A new file always requires the password to be entered again.
        passwordState.value = ""
        operationState.value = if (mode == 0) BackupOperation.LOCAL_CREATE else BackupOperation.LOCAL_RESTORE
    }
}

/** The password dialog's confirm action: runs the backup or restore the operation names. */
fun PasswordCallback(
    operation: BackupOperation,
    isCreating: Boolean,
    scope: CoroutineScope,
    passwordState: MutableState<Any?>,
    statusState: MutableState<Any?>,
    uriState: MutableState<Any?>,
    cloudFileState: MutableState<Any?>,
    operationState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    prefs: BackupPrefsStore,
    tokenStore: DriveTokenStore,
    manager2: BackupManager2,
    mode: BackupMode,
    manager: BackupManager,
    localBackupState: MutableState<Any?>,
    driveAccountState: MutableState<Any?>,
    isDemo: Boolean,
    context: Context,
    onRestoreComplete: (Any) -> Unit,
): () -> Unit {
    val action = StartBackupAction(
        operation, isCreating, scope,
        SettingsState(passwordState), SettingsState(statusState), SettingsState(uriState),
        SettingsState(cloudFileState), SettingsState(operationState), SettingsState(errorState),
        prefs, tokenStore, manager2, mode, manager,
        SettingsState(localBackupState), SettingsState(driveAccountState), isDemo, context,
        D4.c_2 { result -> onRestoreComplete(result) },
    )
    return { action.o() }
}

/** Called once the Drive sign-in completes: refreshes the Drive status and resumes the pending action. */
typealias DriveSignInCallback = SyncStateLambda

/** Lists the Drive backups; an empty list or a failure leaves a message. */
fun DriveCheckCoroutine(
    backupManager: BackupManager,
    filesState: MutableState<Any?>,
    statusState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    showFilesState: MutableState<Any?>,
    tokenStore: DriveTokenStore,
    driveStatusState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    runCatching { backupManager.drive.listBackups() }
        .onSuccess { files ->
            filesState.value = files
            if (files.isEmpty()) {
                messageState.value = "No SluiceBox backup was found in Google Drive."
            } else {
                showFilesState.value = true
            }
        }.onFailure { throwable ->
            messageState.value = throwable.message ?: "Google Drive could not be reached."
            driveStatusState.value = tokenStore.getStatus()
        }
    // The check is over: further checks may start.
    statusState.value = null
}

/** Loads the Drive backups into the restore list and opens it. */
fun loadDriveBackups(
    scope: CoroutineScope,
    restoreLoading: MutableState<*>,
    errorMessage: MutableState<String?>,
    backupManager: BackupManager,
    restoreBackups: MutableState<*>,
    restoreDialog: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") backupRepository: BackupRepository,
    restoreSelection: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    val loading = restoreLoading as MutableState<Any?>
    loading.value = true
    errorMessage.value = null
    scope.launch {
        runCatching { backupManager.drive.listBackups() }
            .onSuccess { files ->
                @Suppress("UNCHECKED_CAST")
                (restoreBackups as MutableState<Any?>).value = files
                @Suppress("UNCHECKED_CAST")
                (restoreSelection as MutableState<Any?>).value = files.firstOrNull()
                if (files.isEmpty()) {
                    errorMessage.value = "No SluiceBox backup was found in Google Drive."
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (restoreDialog as MutableState<Any?>).value = true
                }
            }.onFailure { errorMessage.value = it.message ?: "Google Drive could not be reached." }
        loading.value = false
    }
}

/**
 * A Drive backup or restore asked for in the backup dialog. Until Drive is connected, the action
 * waits in pendingActionState while the sign-in shows; the sign-in callback (SyncStateLambda)
 * resumes it. A backup asks for its password; a restore lists the Drive backups first.
 */
fun handleDriveBackupAction(
    backupManager: BackupManager,
    showSignInState: MutableState<Any?>,
    driveStatusState: MutableState<Any?>,
    pendingActionState: MutableState<Any?>,
    passwordState: MutableState<Any?>,
    operationState: MutableState<Any?>,
    scope: CoroutineScope,
    statusState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    driveFilesState: MutableState<Any?>,
    tokenStore: DriveTokenStore,
    showFilesState: MutableState<Any?>,
    action: ImportResult,
) {
    val status = driveStatusState.value as DriveBackupStatus?
    if (status == null || !status.connected) {
        pendingActionState.value = action
        showSignInState.value = true
    } else if (action == ImportResult.CREATE) {
        passwordState.value = ""
        operationState.value = BackupOperation.CLOUD_CREATE
    } else {
        startDriveCheck(scope, statusState, errorState, backupManager, driveFilesState, showFilesState, tokenStore, driveStatusState)
    }
}

/**
 * The body of the backup dialog: the project's compiled body (BackupSettingsLambda) with the
 * dialog's states, which it reads as the project's state type.
 */
fun BackupDialogContent(
    focusRequester: FocusRequester,
    isDemo: Boolean,
    onDismiss: () -> Unit,
    palette: ThemePalette,
    localBackupState: MutableState<Any?>,
    statusMessageState: MutableState<Any?>,
    errorMessageState: MutableState<Any?>,
    driveAccountState: MutableState<Any?>,
    backupManager: BackupManager,
    pendingDriveActionState: MutableState<Any?>,
    showDriveSignInState: MutableState<Any?>,
    passwordState: MutableState<Any?>,
    passwordOperationState: MutableState<Any?>,
    scope: CoroutineScope,
    driveFilesState: MutableState<Any?>,
    showDriveFilesState: MutableState<Any?>,
    driveTokenStore: DriveTokenStore,
    createDocumentLauncher: ManagedActivityResultLauncher<*, *>,
    filename: String,
    openDocumentLauncher: ManagedActivityResultLauncher<*, *>,
    backupPrefs: BackupPrefsStore,
    context: Context,
): BackupSettingsLambda = BackupSettingsLambda(
    focusRequester, isDemo, onDismiss, palette,
    SettingsState(localBackupState), SettingsState(statusMessageState), SettingsState(errorMessageState),
    SettingsState(driveAccountState), backupManager, SettingsState(pendingDriveActionState),
    SettingsState(showDriveSignInState), SettingsState(passwordState), SettingsState(passwordOperationState),
    scope, SettingsState(driveFilesState), SettingsState(showDriveFilesState), driveTokenStore,
    createDocumentLauncher, filename, openDocumentLauncher, backupPrefs, context,
)

/** The text entry dialog as compiled-style code calls it, with its composer. */
fun showTextEntryDialog(
    title: String,
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    confirmLabel: String?,
    maxLength: Int,
    helperText: String?,
    requestFocus: Boolean,
    multiline: Boolean,
    maxLines: Int,
    composer: Composer,
) {
    showComposable(composer, -1238717402) {
        TextEntryDialog(
            title, value, hint, onValueChange, onConfirm, onDismiss, modifier, confirmLabel,
            maxLength, helperText, requestFocus, multiline, maxLines,
        )
    }
}

/** A dialog frame for the Drive dialogs. */
@Composable
internal fun DriveDialogFrame(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val colors = app.theme.LocalAppTheme.current.colors
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            modifier = Modifier.width(460.dp).background(colors.background, SettingsDialogShape).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            content()
        }
    }
}
