package app.epg3

import app.common.AppHelpers
import app.live.Channel
import app.live.DvrRecording
import app.live.Program
import app.live.RecordingDao
import app.live.ReleaseTask
import app.live.TimedProgram

// The recordings DAO and the menu value classes are Java classes; these functions take the named
// and defaulted arguments the scheduler passes and hand them on to their Java members.

/** A new recording row: id 0 lets the insert assign one, and no output or run times yet. */
internal fun DvrRecording(
    channelId: Int,
    channelName: String,
    programTitle: String,
    startMs: Long,
    endMs: Long,
    sourceUrl: String,
    status: String,
    isManual: Boolean,
    createdAtMs: Long,
): DvrRecording = DvrRecording(
    0, channelId, channelName, programTitle, startMs, endMs, null, null, sourceUrl, null, 0L, status,
    isManual, false, null, createdAtMs, null,
)

/** The first active row of the channel overlapping startMs..endMs (start_ms < endMs, end_ms > startMs). */
internal suspend fun RecordingDao.findActiveRecording(
    channelId: Int,
    startMs: Long,
    endMs: Long,
    activeStatuses: List<String>,
): DvrRecording? = findActiveRecording(channelId, startMs, endMs, activeStatuses)

/** The rows of one auto series with the status whose start is at or after fromStartMs. */
internal suspend fun RecordingDao.findSeriesRecordings(
    seriesKey: String,
    status: String,
    fromStartMs: Long,
): List<DvrRecording> =
    findByStatuses(listOf(status)).filter { it.autoSeriesKey == seriesKey && it.startMs >= fromStartMs }

/** Deletes one row through the DAO's delete-by-id task ("DELETE FROM dvr_recordings WHERE id = ?"). */
internal suspend fun RecordingDao.deleteById(id: Int) {
    AppHelpers.runInTransaction<Any?>(database, ReleaseTask(this, id))
}

/** The scheduler reads the summary's label as storageStatus. */
internal val StorageSummary.storageStatus: String
    get() = label

/** The scheduler reads hasEnoughForDuration as canProceed. */
internal val StorageSummary.canProceed: Boolean
    get() = hasEnoughForDuration

internal fun BandwidthEntry(bytesPerSecond: Long, cachedAtMs: Long): app.dvr.BandwidthEntry =
    app.dvr.BandwidthEntry(bytesPerSecond, cachedAtMs)

/** The recording a result refers to, with the slot's times that its weekly series takes. */
internal fun RecordingRef(recordingId: Int, startMs: Long, endMs: Long): WeeklyAutoRecordOffer =
    WeeklyAutoRecordOffer(recordingId, startMs, endMs)

internal fun EpgProgramActionMenuState(
    channel: Channel,
    program: Program?,
    recordingId: Int?,
    scheduledRecordingId: Int? = null,
    storageStatus: String,
    actions: List<EpgProgramActionItem>,
    focusedIndex: Int,
): EpgProgramActionMenuState = EpgProgramActionMenuState(
    channel, program?.let { TimedProgram(it, it.startMs, it.endMs) }, recordingId, scheduledRecordingId,
    storageStatus, actions, focusedIndex, 0,
)
