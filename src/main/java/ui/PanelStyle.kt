package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.channels2.MatchComposables
import app.epg.SettingsEffectFactory
import app.playback.AutoBackDelay

/**
 * The saved EPG auto-back delay, as the player settings panel shows it: read once per context, then
 * kept on the stored value by SettingsEffectFactory's kind 1 (a pick on the panel, or a reset).
 */
@Composable
fun rememberPanelStyle(): AutoBackDelay {
    val context = LocalContext.current
    val state = remember(context) { mutableStateOf(MatchComposables.readAutoBackDelay(context)) }
    DisposableEffect(context) { SettingsEffectFactory(context, state, 1).invoke(this) as DisposableEffectResult }
    return state.value
}
