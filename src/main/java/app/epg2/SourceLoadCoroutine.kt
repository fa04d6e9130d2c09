/*
 * Loads recent live channels as the EPG channel list, passing 10 as the count, with the
 * application context.
 */
package app.epg2

import android.content.Context
import app.live.ChannelDao
import app.live.RecentLiveChannels

internal suspend fun SourceLoadCoroutine(
    appContext: Context,
    store: ChannelDao,
): List<EpgChannel> = RecentLiveChannels.loadRecentEntries(appContext.applicationContext, store, 10)
