/*
 * Draws the phone-remote toggle row and the pairing code beneath it. One toggle closure flips the
 * state, saves it and notifies the listener, and both the row click and the switch call it, so
 * they stay in step.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.remote.RemoteSyncPreferences
import app.theme.AppColors
import app.theme.ThemePalette

/**
 * The body of the phone-remote settings dialog: a switch for the remote, kept in prefs under
 * "enabled" and handed to onChange, and the pairing code the phone asks for.
 */
@Composable
fun SyncSettingsBody(
    onDismiss: D4.a_2,
    onChange: D4.c_2,
    enabledState: MutableState<Boolean>,
    prefs: RemoteSyncPreferences,
    focusRequester: FocusRequester,
    palette: ThemePalette,
    pairingCode: String,
) {
    val colors = AppColors(palette)
    // The new value comes from the current state and is written back before it is saved. For
    // example, a tap while the state holds false stores true under "enabled" and passes true to
    // onChange.j.
    val toggle = {
        val next = !enabledState.value
        enabledState.value = next
        prefs.preferences.edit().putBoolean("enabled", next).apply()
        onChange.j(next)
        Unit
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The focus requester sits on the whole row, so focus lands on the row, and a click
        // anywhere on it toggles.
        Row(
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).clickable { toggle() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text("Phone remote", color = colors.textPrimary)
            // The switch ignores the value it is handed and calls toggle, so the flip always
            // starts from the current state.
            Switch(checked = enabledState.value, onCheckedChange = { toggle() })
        }
        Text("Pairing code: $pairingCode", color = colors.textSecondary)
    }
}
