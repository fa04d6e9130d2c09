package restart

import androidx.compose.runtime.Composer
import app.settings.ShowDismissDialog
import runtime.ComposeUtils

/**
 * Runs ShowDismissDialog again with the same arguments when its restart scope is invalidated.
 */
class DismissDialogRestart(
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ShowDismissDialog(onDismiss, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
