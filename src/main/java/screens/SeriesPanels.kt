package screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.playback.SeasonItemsContentLambda
import app.sync.SeasonSummary

/** A season of the series player's season list: its number and episode count; the chosen one stands out. */
@Composable
fun SeasonItem(season: SeasonSummary, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        onClick = onClick,
        modifier = modifier.padding(vertical = 4.dp),
        colors = if (selected) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors(),
    ) {
        Text("Season " + season.number + " (" + season.episodeCount + ")", Modifier.padding(8.dp))
    }
}

/**
 * The series player's season list (items drawn by SeasonItemsContentLambda): the season numbered
 * selected stands out, the first season takes firstFocus and right leads to rightFocus.
 */
@Composable
fun SeasonColumn(
    seasons: List<SeasonSummary>,
    selected: Int?,
    onSelect: (Any?) -> Any?,
    firstFocus: FocusRequester,
    rightFocus: FocusRequester,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier) {
        items(seasons.size) { index ->
            SeasonItemsContentLambda(seasons, selected, onSelect, seasons, firstFocus, rightFocus)
                .invoke(this, index, currentComposer, 0)
        }
    }
}
