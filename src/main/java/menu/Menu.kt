package menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One entry of a menu; a locked entry is shown but cannot be chosen. */
class MenuItem(val key: String, val title: String, val enabled: Boolean, val locked: Boolean)

/** A menu: its header, its entries and the index of the selected entry. */
class MenuState(val header: String, val items: List<MenuItem>, val selectedIndex: Int)

/** One row of a shown menu. */
class MenuRow(val key: String, val title: String, val enabled: Boolean)

/** Shows a menu header and its rows; the selected row is bold and disabled rows are dimmed. */
@Composable
fun MenuList(header: String, rows: List<MenuRow>, selectedIndex: Int, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(8.dp)) {
        Text(header, style = MaterialTheme.typography.titleMedium)
        rows.forEachIndexed { index, row ->
            Text(
                row.title,
                modifier = Modifier.padding(vertical = 4.dp),
                fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                color = if (row.enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            )
        }
    }
}
