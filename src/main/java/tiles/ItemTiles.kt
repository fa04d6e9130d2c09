package tiles

import androidx.compose.runtime.Composable
import app.channels2.PanelRow
import app.theme.LocalAppTheme

/** An item of a list or grid as a panel row in the current theme's colors. */
@Composable
fun ItemTile(label: String, selected: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)?) {
    PanelRow(label, selected, LocalAppTheme.current.colors, onClick, onLongClick)
}
