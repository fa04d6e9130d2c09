/*
 * Shows the two Google Drive dialogs of the backup flow: a device-code sign-in that waits for the
 * user to approve, and a picker of the Drive backup files. Each public entry point hands its
 * private composable, with a fixed int of its own, to showComposable on the caller's composer. The
 * changed flags the entry points receive are not passed on.
 */
package drive

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.backup.BackupMode
import app.backup.DeviceAuthorization
import app.backup.DriveBackupFile
import app.backup.GoogleDriveClient
import app.backup.drive.DriveConnectFlow
import app.settings.DriveDialogFrame
import app.settings.EngineItemShape
import app.settings.ProfilePillButton
import app.settings.SettingsState
import app.settings.showComposable
import app.theme.LocalAppTheme

/** The Google Drive dialogs of the backup dialog, as its compiled-style code calls them. */
object DriveDialogs {
    /** Connects Google Drive by a device code; onSignedIn runs once the user has approved it. */
    @JvmStatic
    fun signInDialog(client: GoogleDriveClient, onSignedIn: () -> Any?, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        showComposable(composer, 1370414553) { SignInDialog(client, onSignedIn, onDismiss) }
    }

    /** Lists the Drive backups; onPick gets the chosen one. */
    @JvmStatic
    fun filePickerDialog(files: List<*>, mode: BackupMode, onPick: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        showComposable(composer, -1811760087) { FilePickerDialog(files, mode, onPick, onDismiss) }
    }
}

@Composable
private fun SignInDialog(client: GoogleDriveClient, onSignedIn: () -> Any?, onDismiss: () -> Unit) {
    val colors = LocalAppTheme.current.colors
    // Both states start null and are remembered across recompositions; the connect flow gets them
    // wrapped in SettingsState so it can fill in the device code or an error message.
    val authorization = remember { mutableStateOf<DeviceAuthorization?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // Keyed on the client, so a different client starts the flow again, and leaving the
    // composition cancels the running flow, as LaunchedEffect does.
    LaunchedEffect(client) {
        DriveConnectFlow(client, SettingsState(authorization), SettingsState(error)) { onSignedIn() }.invoke()
    }
    DriveDialogFrame("Connect Google Drive", onDismiss) {
        val code = authorization.value
        // With a code, the URL and the user code are shown. With no code and no error, a waiting
        // line is shown. Any error is shown below these, so a code and an error can appear
        // together.
        if (code != null) {
            Text("Open ${code.verificationUrl} and enter the code", color = colors.textSecondary, fontSize = 13.sp)
            Text(code.userCode, color = colors.accent, fontSize = 22.sp)
        } else if (error.value == null) {
            Text("Requesting a code...", color = colors.textSecondary, fontSize = 13.sp)
        }
        error.value?.let { Text(it, color = colors.textSecondary, fontSize = 13.sp) }
        ProfilePillButton("Cancel", false, true, EngineItemShape, Modifier.fillMaxWidth(), onDismiss)
    }
}

@Composable
private fun FilePickerDialog(files: List<*>, mode: BackupMode, onPick: (Any?) -> Unit, onDismiss: () -> Unit) {
    // Only BackupMode.DEMO gets the demo title; every other mode gets the plain one.
    DriveDialogFrame(if (mode == BackupMode.DEMO) "Demo backups in Google Drive" else "Backups in Google Drive", onDismiss) {
        files.forEach { file ->
            val backup = file as DriveBackupFile
            // The label is the file name, two spaces, then its modified time; onPick receives the
            // DriveBackupFile itself.
            ProfilePillButton(backup.name + "  " + backup.modifiedTime, false, true, EngineItemShape, Modifier.fillMaxWidth()) {
                onPick(backup)
            }
        }
        ProfilePillButton("Close", true, true, EngineItemShape, Modifier.fillMaxWidth(), onDismiss)
    }
}
