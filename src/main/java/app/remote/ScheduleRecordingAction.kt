/*
 * Creates or tears down a DVR recording for one channel slot. With createIfMissing false it only
 * acts on a matching scheduled or running entry: a running one gets a stop request, and a
 * scheduled one has its alarm canceled and is saved as canceled. With createIfMissing true it
 * inserts a new scheduled recording unless one already matches. It then starts capture at once or
 * sets an alarm for the start time.
 */
package app.remote

import app.live.DvrRecording
import app.dvr.DvrStartupRepair
import app.util.startServiceCompat
import kotlinx.coroutines.CoroutineScope

internal class ScheduleRecordingAction(
    private val repository: RemoteControlServer,
    private val channelId: Int,
    private val startMs: Long,
    private val endMs: Long,
    private val createIfMissing: Boolean,
    private val manual: Boolean,
    private val title: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dao = repository.recordingRepo
        val existing = dao.findActive(channelId, startMs, endMs, listOf("scheduled", "recording"))
        if (!createIfMissing) {
            if (existing != null) {
                if (existing.status == "recording") {
                    DvrStartupRepair.requestStop(repository.context, existing.id)
                    return
                }
                if (existing.status == "scheduled") {
                    repository.alarmScheduler.cancelAlarm(existing.id)
                    dao.update(
                        DvrRecording.copy(existing, 0L, 0L, null, System.currentTimeMillis(), null, 0L, "canceled", false, null, 0L, null, 124529),
                    )
                    return
                }
            }
            return
        }
        // This guard keeps a second recording from being created for the same slot.
        if (existing != null) return
        val channel = repository.liveRepo.findChannelById(channelId) ?: return
        val streamUrl = channel.url?.trim().orEmpty()
        // A channel without a stream URL leaves nothing to record, so the call returns quietly.
        if (streamUrl.isBlank()) return
        val now = System.currentTimeMillis()
        // Inside a running slot, a non-manual recording starts now instead of at the slot start.
        val adjustedStart = if (!manual && startMs <= now && now < endMs) now else startMs
        // An end at or before the start is replaced by a 30-minute slot, so a start at 20:10 with
        // endMs at 20:00 ends at 20:40.
        val slotEnd = endMs.takeIf { it > adjustedStart } ?: adjustedStart + 1800000L
        // A manual recording always uses a fixed title and ignores the title it was given.
        val slotTitle = if (manual) "Manual Recording" else title
        val entity = DvrRecording(
            0, channel.id,
            channel.name ?: channel.tvgName.orEmpty(),
            slotTitle,
            adjustedStart,
            slotEnd,
            null, null, streamUrl, null, 0L,
            "scheduled",
            manual, false, null,
            now, null,
        )
        // The id assigned by insert is narrowed to Int for the service intent and the alarm.
        val id = dao.insert(entity)
        // A start in the past is reached through the running-slot adjustment above, or when a slot
        // that already began is booked as manual.
        if (adjustedStart <= now) {
            // Already started or continuing program: begin capture immediately.
            val intent = DvrStartupRepair.buildStartIntent(repository.context, id.toInt())
            startServiceCompat(repository.context, intent)
        } else {
            repository.alarmScheduler.scheduleAlarm(adjustedStart, id.toInt())
        }
    }
}
