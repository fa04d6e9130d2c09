package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import app.live.Channel
import app.live.RecentLiveChannels
import dev.sluice.sluicebox.data.EpgDatabase

// Loads the top-watched or the most recent channels, depending on the selected mode,
// and maps them to tiles with a display name and an optional logo.
suspend fun mapChannelList(context: Context, mode: MutableState<StorageStatus>): List<PremiumRecentChannel> {
    val database = EpgDatabase.typeConverters.getDatabase(context.applicationContext)
    val channelDao = database.channelDao()
    // The when covers every StorageStatus, so a new mode needs a branch here.
    val preview = when (mode.value) {
        StorageStatus.MOST_WATCHED ->
            RecentLiveChannels.getTopWatchedStableKeys(
                context,
                channelDao,
                30,
                10,
            )
        StorageStatus.RECENT ->
            RecentLiveChannels.sharedInstance.getRecentIds(
                context,
                channelDao,
                10,
            )
    }
    // Blank logos become null, meaning no logo.
    return preview.map { channel ->
        PremiumRecentChannel(
            channel.id,
            channel.channelDisplayName(),
            channel.logo?.takeIf { it.isNotBlank() },
        )
    }
}

/**
 * A blank or null name falls to tvgName, then to the id: id 42 with neither gives "Channel 42".
 */
private fun Channel.channelDisplayName(): String =
    name?.takeIf { it.isNotBlank() }
        ?: tvgName?.takeIf { it.isNotBlank() }
        ?: "Channel $id"
