/*
 * Compose pieces of the group visibility menu, plus two small helpers. VisibilityMenu numbers its
 * rows the way the menu state does: the optional bulk toggle row, then one row per group, then the
 * optional footer. The state's selectedIndex picks the highlighted row and drives scrolling, and
 * clicks go back out through the callbacks. MenuRow draws each row.
 */
@file:JvmName("CatalogItem")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.epg3.GroupVisibilityMenuItem
import app.epg3.GroupVisibilityMenuState
import app.theme.LocalAppTheme

/** A packed IntSize as a packed Size (two floats, width in the high half). */
fun toSize(size: Long): Long {
    // The width sits in the high 32 bits and the height in the low 32, and each becomes a float.
    // For 100×50 the result is 0x42C8000042480000, the raw bits of 100f followed by those of 50f.
    val width = (size shr 32).toInt().toFloat()
    val height = size.toInt().toFloat()
    // The mask keeps a height whose float bits have the sign bit set from sign-extending into the
    // width half.
    return (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
}

/** Padding on every side, in dp. */
fun withPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * The show/hide-groups menu: a title, the bulk toggle row when the state has one, a row per group
 * with its visibility, and the footer row when the state has a label for it. A click on the bulk
 * toggle row runs onToggleAll, on a group row passes the row's index to onToggle, and on the
 * footer runs onFooter when given.
 */
@Composable
fun VisibilityMenu(
    state: GroupVisibilityMenuState,
    modifier: Modifier = Modifier,
    onToggle: (Int) -> Unit,
    onFooter: (() -> Unit)?,
    onToggleAll: () -> Unit,
) {
    val palette = LocalAppTheme.current.colors
    val listState = rememberLazyListState()
    // When the bulk row is shown it is item 0, so group rows start at 1. For example, three groups
    // get indices 1, 2 and 3.
    val bulkOffset = if (state.bulkToggleEnabled) 1 else 0
    // Keyed on selectedIndex, so it runs again on each move. An index outside 0 until
    // countWithFooter, such as -1, does not scroll.
    LaunchedEffect(state.selectedIndex) {
        if (state.selectedIndex in 0 until state.countWithFooter()) {
            listState.animateScrollToItem(state.selectedIndex)
        }
    }
    Column(
        modifier = modifier
            .background(palette.overlayBackground, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        Text(state.title, color = palette.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Weight with fill set to false lets the list shrink to its rows but never grow past the
        // height left under the title.
        LazyColumn(state = listState, modifier = Modifier.weight(1f, fill = false).padding(top = 8.dp)) {
            if (state.bulkToggleEnabled) {
                item {
                    // The label reads Show all once every group is hidden, and Hide all otherwise.
                    MenuRow(
                        label = if (state.allDeselected()) "Show all" else "Hide all",
                        detail = null,
                        selected = state.selectedIndex == 0,
                        onClick = onToggleAll,
                    )
                }
            }
            items(state.items.size) { position ->
                val item = state.items[position] as GroupVisibilityMenuItem
                // The same index is what onToggle receives and the row's position in the lazy
                // list, which is what the scroll effect targets.
                val index = position + bulkOffset
                MenuRow(
                    label = item.group,
                    detail = if (item.visible) "Shown" else "Hidden",
                    selected = state.selectedIndex == index,
                    onClick = { onToggle(index) },
                )
            }
            val footer = state.footerLabel
            if (footer != null) {
                item {
                    // The footer's index comes from the state rather than from counting the rows
                    // here.
                    val index = state.countWithBulkToggle()
                    // When onFooter is null the footer still shows, but a click on it does
                    // nothing.
                    MenuRow(
                        label = footer,
                        detail = null,
                        selected = state.selectedIndex == index,
                        onClick = { onFooter?.invoke() },
                    )
                }
            }
        }
    }
}

@Composable
private fun MenuRow(label: String, detail: String?, selected: Boolean, onClick: () -> Unit) {
    val palette = LocalAppTheme.current.colors
    // The selected row gets the focus color at half alpha; the other rows stay transparent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) palette.focus.copy(alpha = 0.5f) else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // Weight 1 gives the label the rest of the row so the detail stays at the end. The label
        // is one line and ellipsized.
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = palette.textPrimary,
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (detail != null) {
            Text(detail, color = palette.textSecondary, fontSize = 14.sp)
        }
    }
}
