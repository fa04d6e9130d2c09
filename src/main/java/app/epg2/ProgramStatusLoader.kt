package app.epg2

import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionMenuState
import app.channel.ChannelTimeline
import app.live.EpgProgram

class ProgramStatusLoader(private val program: EpgProgram?, private val repository: DvrScheduler, private val channelEntry: ChannelTimeline) {
    suspend fun run(): EpgProgramActionMenuState {
        // Without a program, the channel's actions are built as of now; otherwise those of that
        // program. Both pass the channel's favorite flag, which names the favorite toggle.
        if (program == null) {
            val nowMs = System.currentTimeMillis()
            return repository.buildProgramActions(channelEntry.channel, nowMs, channelEntry.channel.isFavorite)
        }
        val nowMs = System.currentTimeMillis()
        return repository.buildChannelActions(channelEntry.channel, program, nowMs, channelEntry.channel.isFavorite)
    }

}
