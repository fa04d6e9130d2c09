package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

/** The option tiles of the settings pages under the name the section selector calls them by. */
object SettingsWidgets {
    /** The height of one option tile, in dp. */
    @JvmField
    val itemDimension: Float = 32f

    /** An option tile (SelectableItem) that shows whether it is the current choice. */
    @JvmStatic
    @Composable
    fun selectableItem(label: String, selected: Boolean, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        SelectableItem(label, selected, { onClick() }, focusRequester)
    }
}
