package app.remote

import app.channel.ChannelTimeline
import app.live.Channel
import app.live.ChannelDao
import app.live.CustomLiveGroupDao
import app.live.DvrRecording
import app.live.Program
import app.live.ProgramRepository
import app.live.TimedProgram
import dev.sluice.sluicebox.data.EpgDatabase

/** One programme of a remote guide row; in the DVR group it is a recording (category "recording"). */
class GuideProgram(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val category: String,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
)

/** One channel of the remote guide with its programmes in the requested window. */
class GuideRow(@JvmField val channel: Channel, @JvmField val programs: List<GuideProgram>)

/** The guide rows of one channel group, read from the channels and programmes tables. */
class RemoteGuideRepo(private val channels: ChannelDao, private val programs: ProgramRepository) {
    /**
     * The group's channels ("Favorites": the favourite channels) with the programmes that overlap
     * startMs..endMs, at most 2,000 programmes in all.
     */
    suspend fun channelsFor(group: String, startMs: Long, endMs: Long): List<GuideRow> {
        val groupChannels = if (group.equals("Favorites", ignoreCase = true)) {
            channels.getFavoriteChannels()
        } else {
            channels.getChannelsByGroupTitle(group)
        }
        val tvgIds = groupChannels.mapNotNull { it.tvgId?.takeIf { id -> id.isNotBlank() } }.distinct()
        val byTvgId = if (tvgIds.isEmpty()) {
            emptyMap()
        } else {
            programs.programsForChannels(tvgIds, startMs, endMs, 2000).groupBy { it.channelId }
        }
        return groupChannels.map { channel ->
            GuideRow(
                channel,
                byTvgId[channel.tvgId].orEmpty().map { GuideProgram(it.id, it.title.orEmpty(), "", it.startMs, it.endMs) },
            )
        }
    }
}

/** The DVR group's rows: every slot of RemoteEpgService's timeline is a recording. */
internal fun List<ChannelTimeline>.toGuideRows(): List<GuideRow> =
    map { timeline ->
        GuideRow(
            timeline.channel,
            timeline.programs.filterIsInstance<TimedProgram>().map {
                GuideProgram(it.program.id, it.program.title.orEmpty(), "recording", it.startMs, it.endMs)
            },
        )
    }

// RemoteEpgService's DAOs and rows under the names and parameters it builds them by.

/** The custom group DAO, which keeps the group orders. */
internal fun EpgDatabase.channelGroupDao(): CustomLiveGroupDao = customLiveGroupDao()

/** The custom group DAO, which keeps the channel order and visibility overrides. */
internal fun EpgDatabase.overrideDao(): CustomLiveGroupDao = customLiveGroupDao()

internal val DvrRecording.scheduledStart: Long get() = startMs

internal val DvrRecording.scheduledEnd: Long get() = endMs

/**
 * A guide programme for a DVR slot. The programmes table has no status or category: the slot's
 * row is a recording in any case, so both are left out.
 */
internal fun Program(
    id: Int,
    channelKey: String,
    title: String,
    status: String,
    description: String,
    category: String,
    startMs: Long,
    endMs: Long,
) = Program(id, channelKey, title, description, null, null, startMs, endMs, null, null)

internal fun TimedProgram(program: Program, startMs: Long, endMs: Long) = TimedProgram(program, startMs, endMs)

internal fun ChannelTimeline(channel: Channel, programs: List<TimedProgram>) = ChannelTimeline(channel, programs as List<*>)
