/*
 * Inserts a visibility override keyed by the current source and the channel key, stamped with
 * wall-clock time, through a DAO call that also bumps counters.
 */
package app.sync

import app.live.Channel
import app.live.LiveChannelVisibilityOverride

suspend fun ChannelViewModel.recordChannelVisit(channel: Channel, autoTuned: Boolean) {
    customLiveGroupDao.insertChannelVisibilityOverrideAndBumpCounters(
        LiveChannelVisibilityOverride(
            currentSourceId(),
            ChannelViewModel.channelKeyOf(channel),
            autoTuned,
            System.currentTimeMillis()
        )
    )
}
