/*
 * Shows the view model's loaded channels as a scrolling list of names; tapping one opens the guide
 * route for its group.
 */
package app.m3u

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.live.Channel
import app.sync.ChannelViewModel2

/**
 * The channels of the group the view model loaded, one name a row; a row opens the guide of its
 * group (the "epg/<group>" route).
 */
@Composable
internal fun GroupedListScreen(viewModel: ChannelViewModel2, navigator: NavHostController) {
    val loaded by viewModel.state.flow.collectAsState()
    // Anything other than a List yields an empty screen, and non-Channel elements are skipped:
    // [Channel, null, "x"] gives one row.
    val channels = (loaded as? List<*>).orEmpty().filterIsInstance<Channel>()
    LazyColumn {
        // The group title is URI-encoded so spaces or slashes stay in one route segment; a null
        // title opens "epg/".
        items(channels) { channel ->
            Text(
                channel.name.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navigator.navigate("epg/" + Uri.encode(channel.groupTitle.orEmpty())) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
