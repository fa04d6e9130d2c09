package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.channels2.MatchComposables
import app.playback.AutoBackDelay

/** The saved EPG auto-back delay, read once per context, as the player settings panel shows it. */
@Composable
fun rememberPanelStyle(): AutoBackDelay {
    val context = LocalContext.current
    return remember(context) { MatchComposables.readAutoBackDelay(context) }
}
