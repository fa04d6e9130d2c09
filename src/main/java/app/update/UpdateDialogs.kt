package app.update

import androidx.compose.runtime.Composable
import app.common.AppHelpers

/** The update offer shown over the main screen. */
object UpdateDialogs {
    @Composable
    @JvmStatic
    fun showUpdateDialog(versionName: String, onUpdate: () -> Unit, onCancel: () -> Unit) {
        AppHelpers.UpdateDialog(versionName, onUpdate, onCancel)
    }
}
