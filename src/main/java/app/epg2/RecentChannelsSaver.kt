/*
 * Records a watched channel. It derives a watch key, puts the channel at the front of a recent
 * list kept in shared preferences, then calls recordWatch on the IO dispatcher. The group id comes
 * from the caller or, failing that, from a case-insensitive name lookup in the source.
 */
package app.epg2

import android.content.Context
import app.live.Channel
import app.live.CustomLiveGroupDao
import app.live.MediaEventRelay
import app.live.RecentLiveChannels.RecentChannel
import app.live.RecentLiveChannels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun recentChannelsSaver(
    channel: Channel,
    groupId: Long?,
    source: String?,
    groupName: String?,
    callerContext: Context,
    groupDao: CustomLiveGroupDao,
    relay: MediaEventRelay,
) {
    // Channels with a non-positive id are not recorded at all.
    val channelId = channel.id.takeIf { it > 0 } ?: return
    val resolvedId = groupId ?: source?.takeIf { it.isNotBlank() }?.let {
        withContext(Dispatchers.IO) { channelIdLookup(groupDao, it, groupName) }
    }
    // Favorites use a fixed key, custom groups a key derived from the group id, otherwise the channel number.
    val watchKey = when {
        groupName.equals("Favorites", ignoreCase = true) -> -1001
        else -> {
            // Example: group id 5 gives -200000005. A null id or one outside 1..Int.MAX_VALUE
            // falls back to the channel number, and with no positive number the function returns
            // without saving anything.
            val rawId = resolvedId?.let { lid ->
                if (lid in 1..Int.MAX_VALUE) -200000000 - lid.toInt() else null
            } ?: channel.number.takeIf { it > 0 } ?: return
            rawId
        }
    }
    val context = callerContext.applicationContext
    val recent = RecentChannel(
        id = channel.id,
        xuiId = channel.xuiId?.trim()?.takeIf { it.isNotBlank() },
        tvgId = channel.tvgId?.trim()?.takeIf { it.isNotBlank() },
        url = channel.url?.trim()?.takeIf { it.isNotBlank() },
        group = groupName?.trim()?.takeIf { it.isNotBlank() },
    )
    if (RecentLiveChannels.hasAnyIdentity(recent)) {
        val prefs = context.applicationContext.getSharedPreferences("recent_live_channels", 0)
        val existing = RecentLiveChannels.loadRecent(context, prefs)
        val updated = if (RecentLiveChannels.hasAnyIdentity(recent)) {
            // The new entry goes first. Older entries follow only if they match neither it nor an
            // entry already kept, and the list stops once it holds 10.
            buildList {
                add(recent)
                for (item in existing) {
                    if (RecentLiveChannels.isSameChannel(item, recent)) continue
                    if (any { RecentLiveChannels.isSameChannel(it, item) }) continue
                    add(item)
                    if (size >= 10) break
                }
            }
        } else {
            existing.take(10)
        }
        RecentLiveChannels.saveRecent(context, prefs, updated)
    }
    withContext(Dispatchers.IO) {
        recordWatch(relay, channelId, watchKey)
    }
}
