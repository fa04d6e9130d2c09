@file:JvmName("CatalogItem")

package app.settings

import androidx.compose.runtime.Composable
import app.backup.SettingsState

/** The row of one setting: its title and value; a click calls onClick. */
@Composable
fun renderRow(state: SettingsState, onClick: () -> Any?) {
    EngineSettingRow(state.title, state.value) { onClick() }
}
