package app.settings

import android.content.Context
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.remote.RemoteAuth
import app.remote.RemoteSyncPreferences
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import app.ui.CollectionUtils
import app.ui2.ContentScreen

@Composable
fun DismissiblePrompt(showPrompt: Boolean = true, onChange: (Boolean) -> Unit = ActionFunction.CASE_4, onDismiss: () -> Unit) {
    // Throws ClassCastException if the theme content is not a ThemeDefinition.
    val palette = (ThemeHost.cachedContent.current as ThemeDefinition).palette
    val context = LocalContext.current as Context
    // Keyed only on context, so preferences are not rebuilt on each recomposition.
    val prefs = remember(context) { RemoteSyncPreferences(context.applicationContext) }
    // Re-read the stored flag whenever the prompt is shown again
    val enabled = remember(context, showPrompt) { mutableStateOf(prefs.preferences.getBoolean("enabled", true)) }
    // Read once per context; reopening the prompt does not refresh the pairing code, unlike the
    // enabled flag.
    val pairingCode = remember(context) { RemoteAuth(context.applicationContext).getPairingCode() }
    // No keys: one action instance lasts while this stays composed.
    val action = remember { CollectionUtils.createAction() } as Z.k_2
    Dialog(onDismiss, N0.o_2(4, true, true)) {
        ContentScreen(onDismiss, onChange, enabled, prefs, action, palette, pairingCode)
    }
}
@Composable
fun ResettableDialog(onReset: () -> Unit, onDismiss: () -> Unit) {
    val palette = (ThemeHost.cachedContent.current as ThemeDefinition).palette
    val connection = r0.b0_2.f.current as Z.d_2
    val action = remember { CollectionUtils.createAction() } as Z.k_2
    Dialog(onDismiss, N0.o_2(4, true, true)) {
        PrivacyAndUpdateContent(onDismiss, connection, action, palette, onReset)
    }
}
