/*
 * Draws the letter index as a Compose column. LetterSelectorBar reads one
 * OnDemandLetterSelectorState and lays out its title, one chip per bucket and a second chip row
 * when there are sub-buckets. SelectorChip styles each chip from two flags. The state is only read
 * here, so moving the selection happens wherever the state is rebuilt.
 */
package app.ondemand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppTheme

/**
 * A rail's letter selector (see buildChannelIndex): the rail's title, its letters with the active
 * one marked, and under them the active letter's words with the chosen one marked. The row that
 * has focus (activeTier) shows its mark in the accent colour; the other row's mark is dimmed.
 */
@Composable
fun LetterSelectorBar(state: OnDemandLetterSelectorState, alpha: Float, modifier: Modifier = Modifier) {
    val palette = LocalAppTheme.current.colors
    // alpha comes before the background, so the 0.92 surface fades together with the chips. At
    // alpha 0 the bar is invisible but still takes up its space.
    Column(
        modifier = modifier
            .alpha(alpha)
            .background(palette.surface.copy(alpha = 0.92f), RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(state.rowTitle, color = palette.textSecondary, fontSize = 12.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null bucket list draws an empty row. Each bucket is matched to selectedBucket by
            // equality and labelled with toString.
            state.buckets.orEmpty().forEach { bucket ->
                val selected = bucket == state.selectedBucket
                // The third argument is the same for every chip in this row: whether the letters
                // row holds focus.
                SelectorChip(bucket.toString(), selected, state.activeTier == LetterTier.LETTERS)
            }
        }
        // The sub-letter row is left out entirely when empty, so the bar shrinks to the title and
        // the letters.
        if (state.subBuckets.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                state.subBuckets.forEach { word ->
                    val selected = word == state.selectedSubBucket
                    SelectorChip(word.toString(), selected, state.activeTier == LetterTier.SUB_LETTERS)
                }
            }
        }
    }
}

@Composable
private fun SelectorChip(label: String, selected: Boolean, focusedRow: Boolean) {
    val palette = LocalAppTheme.current.colors
    // A selected chip in the focused row gets the accent fill, and a selected chip in the other
    // row gets a 40% focus tint. An unselected chip has no fill, whatever the focus. For example,
    // selected=true with focusedRow=false gives the focus colour at 0.4 alpha.
    val background = when {
        selected && focusedRow -> palette.accent
        selected -> palette.focus.copy(alpha = 0.4f)
        else -> Color.Transparent
    }
    // Selection also makes the label bold, so the mark shows in weight as well as in fill.
    Text(
        label,
        modifier = Modifier.background(background, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = palette.textPrimary,
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
