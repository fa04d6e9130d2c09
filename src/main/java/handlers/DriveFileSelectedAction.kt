package handlers

import androidx.compose.runtime.MutableState
import app.settings.BackupOperation

/**
 * Takes the Drive backup picked from the list: closes the list and asks for the password of a
 * Drive restore. kind tells the shared dialog actions apart.
 */
class DriveFileSelectedAction(
    private val showFilesState: MutableState<Any?>,
    private val driveFileState: MutableState<Any?>,
    private val passwordState: MutableState<Any?>,
    private val operationState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(file: Any?) {
        showFilesState.value = false
        driveFileState.value = file
        // A new backup always requires the password to be entered again.
        passwordState.value = ""
        operationState.value = BackupOperation.CLOUD_RESTORE
    }
}
