package dialogs

import androidx.compose.runtime.Composable

/** The settings dialogs. */
object Dialogs {
    /** The dialog of components.Dialogs.ActionDialog: icon, title and subtitle over the content. */
    @JvmStatic
    @Composable
    fun show(
        title: String,
        subtitle: String,
        onDismiss: () -> Unit,
        icon: @Composable () -> Unit,
        wide: Boolean = false,
        content: @Composable () -> Unit,
    ) {
        components.Dialogs.ActionDialog(title, subtitle, onDismiss, icon, wide, content)
    }
}
