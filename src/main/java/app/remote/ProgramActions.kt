package app.remote

import app.epg3.ActionType
import app.epg3.EpgProgramActionItem
import app.epg3.EpgProgramActionMenuState
import app.live.Channel
import app.live.Program
import dev.sluice.sluicebox.data.EpgDatabase
import org.json.JSONArray
import org.json.JSONObject

// What the phone's programme status request builds on, beside RemoteControlServer.

/** A programme menu as the phone's status reads it, with its items typed. */
class RemoteActionMenu(
    @JvmField val channel: Channel,
    @JvmField val activeRecordingId: Int?,
    @JvmField val slotRecordingId: Int?,
    @JvmField val storageStatusLabel: String,
    @JvmField val selectedIndex: Int,
    @JvmField val items: List<EpgProgramActionItem>,
)

/** The menu the TV shows for the programme, as the phone's status request presents it. */
fun RemoteControlServer.epgProgramActionPresentationUseCase(state: EpgProgramActionMenuState): RemoteActionMenu =
    RemoteActionMenu(
        state.channel,
        state.activeRecordingId,
        state.slotRecordingId,
        state.storageStatusLabel.orEmpty(),
        state.selectedIndex,
        state.items.filterIsInstance<EpgProgramActionItem>(),
    )

/** The channel's favourite mark, as the status request reads it. */
internal val Channel.favorite: Boolean get() = isFavorite

/**
 * The guide programme of the channel at this slot: the one with exactly this start and end, else
 * the first one airing at startMs; null when the channel has no tvg id or no such programme.
 */
suspend fun RemoteControlServer.findProgram(channel: Channel, startMs: Long, endMs: Long, category: String): Program? {
    val tvgId = channel.tvgId?.takeIf { it.isNotBlank() } ?: return null
    val programs = EpgDatabase.getDatabase(context).programRepository()
        .programsForChannels(listOf(tvgId), startMs, maxOf(endMs, startMs + 1), 50)
    return programs.firstOrNull { it.startMs == startMs && it.endMs == endMs }
        ?: programs.firstOrNull { it.startMs <= startMs && it.endMs > startMs }
}

/**
 * In the DVR group a slot is a recording: the recordings of the channel that overlap the slot (at
 * most limit), with the stop or cancel action each allows, in the fields of the programme menu.
 */
suspend fun RemoteControlServer.buildRecordingActions(
    channelId: Int,
    startMs: Long,
    endMs: Long,
    category: String,
    limit: Int,
): JSONObject {
    val recordings = recordingRepo.findByStatuses(listOf("scheduled", "recording", "completed", "failed"))
        .filter { it.channelId == channelId && it.startMs < maxOf(endMs, startMs + 1) && (it.endMs == 0L || it.endMs > startMs) }
        .take(maxOf(limit, 0))
    val items = JSONArray()
    recordings.forEach { recording ->
        val action = when (recording.status) {
            "recording" -> ActionType.STOP_RECORDING
            "scheduled" -> ActionType.CANCEL_FUTURE_RECORD
            else -> null
        } ?: return@forEach
        items.put(JSONObject().apply {
            put("action", action.name)
            put("title", recording.programTitle.ifBlank { "Recording" })
            put("subtitle", recording.status)
            put("payload", recording.id.toString())
            put("enabled", true)
            put("premiumLocked", false)
        })
    }
    val active = recordings.firstOrNull { it.status == "recording" || it.status == "scheduled" }
    return JSONObject().apply {
        put("favorite", false)
        put("record", active != null)
        put("reminder", false)
        put("storageStatusLabel", "")
        put("selectedIndex", 0)
        put("activeRecordingId", active?.id ?: 0)
        put("slotRecordingId", active?.id ?: 0)
        put("items", items)
    }
}
