package dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.R
import app.settings.BackupScreens
import app.settings.IconRenderer
import app.theme.ThemePalette
import app.ui.ScreenContent

/**
 * The body of the about dialog: the about page (ScreenContent case 4: the app, its version and
 * build, the remote pairing code a phone enters, the support address and a Close button that takes
 * the focus when the dialog opens) under its title and info icon.
 */
@Suppress("UNCHECKED_CAST")
fun PairingDialogContent(
    onDismiss: () -> Unit,
    palette: ThemePalette,
    focusRequester: FocusRequester,
    pairingCode: String,
): @Composable () -> Unit = {
    BackupScreens.SettingsPageScaffold(
        stringResource(R.string.about_title),
        stringResource(R.string.about_summary),
        onDismiss,
        { (IconRenderer(palette, 0) as (Composer, Int) -> Any?).invoke(currentComposer, 0) },
    ) {
        (ScreenContent(palette, focusRequester, onDismiss, pairingCode, 4) as (ColumnScope, Composer, Int) -> Any?)
            .invoke(this, currentComposer, 0)
    }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
