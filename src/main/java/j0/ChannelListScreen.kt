/*
 * The file-level JvmName makes the Java class ChannelListScreen, which c_2.b calls. The screen
 * lays the channels out lazily, so only visible rows are composed.
 */
@file:JvmName("ChannelListScreen")

package j0

import androidx.activity.compose.BackHandler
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
import app.sync.ChannelViewModel

/** The view model's channels, one name a row. Back calls onBack. */
@Composable
fun ChannelListScreen(viewModel: ChannelViewModel, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    // Each list the flow emits recomposes the column. A channel whose name is null shows as an
    // empty row.
    val channels by viewModel.channelsFlow.collectAsState()
    LazyColumn {
        items(channels) { channel ->
            Text(channel.name.orEmpty(), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }
}
