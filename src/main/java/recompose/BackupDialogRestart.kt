package recompose

import androidx.compose.runtime.Composer
import app.settings.ShowBackupDialog
import runtime.ComposeUtils

/**
 * Runs ShowBackupDialog again with the same arguments when its restart scope is invalidated.
 */
class BackupDialogRestart(
    private val isDemo: Boolean,
    private val onRestoreComplete: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ShowBackupDialog(isDemo, onRestoreComplete, onDismiss, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
