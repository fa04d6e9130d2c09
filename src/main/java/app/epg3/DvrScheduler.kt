/*
 * Turns programme-guide menu choices into DVR recordings and reminders. It builds the action menus
 * for a channel or a listing, where each item's subtitle gives the reason it is disabled.
 * Recordings are stored through RecordingDao and then either armed with an alarm or started at
 * once through DvrRecordingService. Reminders are stored through ReminderDao. Each recording path
 * first checks the "dvr_setup_complete" flag in the "dvr_prefs" preferences, then calls
 * checkStorage. checkStorage compares an estimated byte rate against free space; free space is
 * cached in the companion object and shared by every instance. A recording row is always inserted
 * before its alarm or service start, so the new id is available to pass on.
 */
package app.epg3

import android.content.Context
import android.net.Uri
import app.dvr.AlarmScheduler
import app.dvr.BandwidthEntry
import app.dvr.BitrateEstimator
import app.dvr.BitrateProfile
import app.dvr.DvrAndEpgUtils
import app.dvr.copy
import app.epg3.storage.StorageSummary
import app.live.Channel
import app.live.DvrRecording
import app.live.EpgReminder
import app.live.Program
import app.live.RecordingDao
import app.live.ReminderDao
import app.timezone.CatchupUrls
import app.util.startServiceCompat
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.dvr.DvrRecordingService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The Context is used for preferences, string resources, the recording service and file deletion.
 * The two DAOs hold every recording row and reminder row this class reads or writes.
 */
class DvrScheduler(
    private val context: Context,
    private val dvrRecordingDao: RecordingDao,
    val reminderDao: ReminderDao,
) {
    /**
     * Arms and cancels the wake-up alarm for a scheduled recording, keyed by the recording id, so
     * every status change to or from "scheduled" below is paired with a call on it.
     */
    private val dvrStorage = AlarmScheduler(context)
    /**
     * Every menu label and disabled-reason subtitle is resolved from resources once, at
     * construction, so the menu builders only pick strings and never touch resources.
     */
    private val labels = EpgProgramActionLabels(
        channelUnavailable = context.getString(R.string.epg_action_channel_unavailable),
        programEnded = context.getString(R.string.epg_action_program_ended),
        setupRequired = context.getString(R.string.epg_action_setup_required),
        notEnoughStorage = context.getString(R.string.epg_action_not_enough_storage),
        currentOnly = context.getString(R.string.epg_action_current_only),
        futureOnly = context.getString(R.string.epg_action_future_only),
        alreadyScheduled = context.getString(R.string.epg_action_already_scheduled),
        setupDvr = context.getString(R.string.epg_action_setup_dvr),
        setupDvrSubtitle = context.getString(R.string.epg_action_setup_dvr_subtitle),
        playChannel = context.getString(R.string.epg_action_play_channel),
        playCatchup = context.getString(R.string.epg_action_play_catchup),
        stopRecording = context.getString(R.string.epg_action_stop_recording),
        cancelFutureRecord = context.getString(R.string.epg_action_cancel_future_record),
        openMultiScreen = context.getString(R.string.epg_action_open_multi_screen),
        recordSetTime = context.getString(R.string.epg_action_record_set_time),
        record = context.getString(R.string.epg_action_record),
        futureRecord = context.getString(R.string.epg_action_future_record),
        removeFavorite = context.getString(R.string.epg_action_remove_favorite),
        addFavorite = context.getString(R.string.epg_action_add_favorite),
        removeReminder = context.getString(R.string.epg_action_remove_reminder),
        reminder = context.getString(R.string.epg_action_reminder),
        manualReminder = context.getString(R.string.epg_action_manual_reminder),
        themeColor = context.getString(R.string.epg_action_theme_color),
        settings = context.getString(R.string.epg_action_settings),
    )

    /**
     * Cancels a recording together with the rest of its weekly series; a recording with no series
     * key is handed to deleteRecording and gets that method's result and message.
     */
    suspend fun cancelFutureRecordings(
        recordingId: Int,
        nowMs: Long,
    ): EpgProgramActionResult {
        if (recordingId <= 0) {
            return EpgProgramActionResult(message = "Future recording unavailable")
        }
        // Ids of zero or below, and ids with no row, both give the same "unavailable" message
        // without touching storage.
        val target = dvrRecordingDao.findById(recordingId)
            ?: return EpgProgramActionResult(message = "Future recording unavailable")
        // A recording outside an auto series is canceled or deleted on its own.
        val seriesKey = target.autoSeriesKey?.takeIf { it.isNotBlank() }
            ?: return deleteRecording(recordingId)
        // Asks the DAO for the series entries with status "scheduled", passing the target's start
        // time; entries already recording or finished are not in this list, so they are never
        // canceled here.
        val matches = dvrRecordingDao.findSeriesRecordings(seriesKey, "scheduled", target.startMs)
        if (matches.isEmpty()) {
            return EpgProgramActionResult(message = "No future auto recordings found")
        }
        var canceled = 0
        // Each match has its alarm canceled before its row is marked "canceled", so no alarm is
        // left armed for a row that reads as canceled; rows are kept, not deleted.
        matches.forEach { recording ->
            dvrStorage.cancelAlarm(recording.id)
            dvrRecordingDao.saveRecording(
                recording.copy(
                    status = "canceled",
                ),
            )
            canceled++
        }
        return EpgProgramActionResult(
            message = if (canceled == 1) {
                "Canceled 1 auto recording"
            } else {
                "Canceled $canceled auto recordings"
            },
        )
    }

    /**
     * Handles a recording according to its status: one in progress is refused, a scheduled one is
     * canceled but its row kept, and any other status, such as a finished or failed one, loses
     * both its file and its row.
     */
    suspend fun deleteRecording(recordingId: Int): EpgProgramActionResult {
        if (recordingId <= 0) {
            return EpgProgramActionResult(message = "Recording unavailable")
        }
        val recording = dvrRecordingDao.findById(recordingId)
            ?: return EpgProgramActionResult(message = "Recording unavailable")
        // Refused so that the file the service is writing and its row stay in place; the user has
        // to stop the recording first.
        if (recording.status == "recording") {
            return EpgProgramActionResult(message = "Cannot delete while recording")
        }
        // A scheduled entry has no file yet, so it only needs its alarm disarmed and its status
        // changed.
        if (recording.status == "scheduled") {
            dvrStorage.cancelAlarm(recordingId)
            dvrRecordingDao.saveRecording(
                recording.copy(
                    status = "canceled",
                ),
            )
            return EpgProgramActionResult(message = "Recording canceled")
        }
        // A blank or missing output URI becomes null before the file helper is called. The file is
        // removed before the row, so the row still holds the path until the file call has run.
        val outputUri = recording.outputUri?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        DvrAndEpgUtils.deleteRecordingFile(context, outputUri)
        dvrRecordingDao.deleteById(recordingId)
        return EpgProgramActionResult(message = "Recording deleted")
    }

    /**
     * Makes the target recording the first of a weekly series and creates or adopts the next
     * twelve weekly occurrences. It returns a message naming the weekday.
     */
    suspend fun scheduleWeeklyRecording(
        recordingId: Int,
        startMs: Long,
        endMs: Long,
        nowMs: Long,
    ): EpgProgramActionResult {
        if (recordingId <= 0) {
            return EpgProgramActionResult(message = "Recording unavailable")
        }
        val target = dvrRecordingDao.findById(recordingId)
            ?: return EpgProgramActionResult(message = "Recording unavailable")
        // When the passed window is empty or reversed, the target's own length is used, raised to
        // at least 15 minutes. Example: passed start 20:00 and end 20:00, target 20:00–20:10,
        // gives a duration of 900000 ms.
        val durationMs = (endMs - startMs).takeIf { it > 0L }
            ?: (target.endMs - target.startMs).coerceAtLeast(900_000L)
        val firstStartMs = startMs.takeIf { it > 0L } ?: target.startMs
        val firstEndMs = firstStartMs + durationMs
        val weekInterval = 7 * 24 * 60 * 60 * 1000L
        // Weekday and minute of day come from the device's default calendar and time zone. For a
        // Tuesday at 20:30 that gives dayOfWeek 3 (Calendar counts Sunday as 1) and startMinutes
        // 1230.
        val startCal = Calendar.getInstance().apply { timeInMillis = firstStartMs }
        val dayOfWeek = startCal.get(Calendar.DAY_OF_WEEK)
        val startMinutes = startCal.get(Calendar.HOUR_OF_DAY) * 60 + startCal.get(Calendar.MINUTE)
        val titleKey = target.programTitle.trim().ifBlank { "program" }.lowercase(Locale.ROOT)
        val channelKey = target.channelName.trim().ifBlank { target.channelId.toString() }.lowercase(Locale.ROOT)
        val sourceKey = target.sourceUrl.trim().ifBlank { "source" }.lowercase(Locale.ROOT)
        // The key ties the series to channel, title, source, weekday, start minute and whole
        // minutes of length, with blanks replaced by fixed words and text lowercased. Example:
        // channel 5 "News One", title "Evening News", source "Src", Tuesday 20:30 for 60 minutes
        // gives "weekly|5|news one|evening news|src|3|1230|60".
        val seriesKey = "weekly|${target.channelId}|$channelKey|$titleKey|$sourceKey|$dayOfWeek|$startMinutes|" +
            (durationMs / 60_000L).coerceAtLeast(1L)
        // The target is tagged with the series key first, so cancelFutureRecordings called on the
        // target later finds the whole series.
        dvrRecordingDao.saveRecording(
            target.copy(isAutoRecurring = true, autoSeriesKey = seriesKey),
        )
        var applied = 0
        // Weeks 1 to 12 are handled, so the target plus twelve occurrences cover thirteen weeks.
        // Each occurrence is a whole multiple of seven days of milliseconds after the first start,
        // so it does not follow wall-clock shifts between those weeks.
        for (week in 1 until 13) {
            val offset = weekInterval * week
            val weekStart = firstStartMs + offset
            val weekEnd = offset + firstEndMs
            // Occurrences already over are skipped. One that has started but not ended is still
            // created below and started at once.
            if (weekEnd <= nowMs) continue
            val existing = dvrRecordingDao.findActiveRecording(
                channelId = target.channelId,
                startMs = weekStart,
                endMs = weekEnd,
                activeStatuses = activeStatuses,
            )
            // An active recording already on that channel and window is adopted into the series
            // instead of being duplicated. One already in this series is left as it is. Neither
            // case counts toward applied.
            if (existing != null) {
                if (existing.isAutoRecurring && existing.autoSeriesKey == seriesKey) {
                    continue
                }
                dvrRecordingDao.saveRecording(
                    existing.copy(isAutoRecurring = true, autoSeriesKey = seriesKey),
                )
                continue
            }
            // The copy clears id, output, size and error so the DAO assigns a new row for an empty
            // scheduled recording that keeps the target's channel, title and source.
            val newId = dvrRecordingDao.insertRecording(
                target.copy(
                    id = 0,
                    startMs = weekStart,
                    endMs = weekEnd,
                    outputUri = null,
                    fileSizeBytes = 0L,
                    status = "scheduled",
                    isAutoRecurring = true,
                    autoSeriesKey = seriesKey,
                    createdAtMs = nowMs,
                    errorMessage = null,
                ),
            ).toInt()
            // An occurrence whose start is already past is started through the service right away;
            // later ones get an alarm at their start time.
            if (weekStart <= nowMs) {
                startServiceCompat(context, DvrRecordingService.buildStartIntent(context, newId))
            } else {
                dvrStorage.scheduleAlarm(weekStart, newId)
            }
            // Only new rows are counted. When every occurrence was skipped or adopted, the message
            // reports the series as already scheduled.
            applied++
        }
        val dayLabel = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(firstStartMs))
        return EpgProgramActionResult(
            message = if (applied > 0) {
                "Auto-record enabled for every $dayLabel"
            } else {
                "Auto-record already scheduled for every $dayLabel"
            },
        )
    }

    /**
     * Schedules a listing for recording. With isFutureRecord it needs a listing that has not
     * started and records from its start; without it the listing must be airing now and recording
     * begins at nowMs.
     */
    suspend fun scheduleFutureRecord(
        channel: Channel,
        program: Program,
        nowMs: Long,
        isFutureRecord: Boolean,
    ): EpgProgramActionResult {
        // The checks run in this order, and the first to fail gives the message: setup flag,
        // stream URL, listing already over, storage, an existing active recording, then the
        // airing-now or upcoming rule.
        val setupPrefs = context.getSharedPreferences("dvr_prefs", Context.MODE_PRIVATE)
        if (!setupPrefs.getBoolean("dvr_setup_complete", false)) {
            return EpgProgramActionResult(message = "Setup DVR first")
        }
        val sourceUrl = channel.url?.trim().orEmpty()
        if (sourceUrl.isBlank()) {
            return EpgProgramActionResult(message = "Channel unavailable")
        }
        if (program.endMs <= nowMs) {
            return EpgProgramActionResult(message = "Program already ended")
        }
        // Storage is checked against the full listing length even when recording begins partway
        // through the listing, and against at least 1 ms for a listing with no length.
        val reservedDuration = (program.endMs - program.startMs).coerceAtLeast(1L)
        val storageStatus = checkStorage(
            reqDuration = reservedDuration,
            needsSetup = true,
            allowHeavyIo = true,
            bitrateSourceUrl = sourceUrl,
            forceBitrateProbe = false,
        )
        if (!storageStatus.canProceed) {
            return EpgProgramActionResult(
                message = storageStatus.message ?: "Not enough storage",
            )
        }

        // Any active recording for the same channel and listing window blocks a second one,
        // whether the user asked for Record or Future Record.
        val existing = dvrRecordingDao.findActiveRecording(
            channelId = channel.id,
            startMs = program.startMs,
            endMs = program.endMs,
            activeStatuses = activeStatuses,
        )
        if (existing != null) {
            return EpgProgramActionResult(message = "Already scheduled")
        }

        // Example: listing 20:00–21:00 at 20:15 is live, so Record is allowed and Future Record is
        // refused; at 19:30 it is the other way round.
        val liveNow = program.startMs <= nowMs && program.endMs > nowMs
        if (isFutureRecord && program.startMs <= nowMs) {
            return EpgProgramActionResult(message = "Future Record is for upcoming listings")
        }
        if (!isFutureRecord && !liveNow) {
            return EpgProgramActionResult(message = "Use Future Record for upcoming listings")
        }
        // Record starts at nowMs, so in the 20:15 example the row covers 20:15–21:00. The
        // 30-minute fallback end only applies when the listing end is not after that start.
        val startMs = if (isFutureRecord) program.startMs else nowMs
        val endMs = program.endMs.takeIf { it > startMs } ?: (startMs + 30 * 60_000L)
        val recording = DvrRecording(
            channelId = channel.id,
            channelName = channelNameOf(channel),
            programTitle = program.title.takeIf { it.isNotBlank() } ?: "Program",
            startMs = startMs,
            endMs = endMs,
            sourceUrl = sourceUrl,
            status = "scheduled",
            isManual = false,
            createdAtMs = nowMs,
        )
        // The id returned by the insert is what the alarm or the service start refers to, so this
        // insert must come before either of them.
        val recordingId = dvrRecordingDao.insertRecording(recording).toInt()
        if (startMs <= nowMs) {
            startServiceCompat(context, DvrRecordingService.buildStartIntent(context, recordingId))
            // The returned reference carries the listing's own window, not the clipped start, so
            // callers can match it to the guide slot.
            return EpgProgramActionResult(
                message = "Recording started",
                recording = RecordingRef(recordingId, program.startMs, program.endMs),
            )
        }
        dvrStorage.scheduleAlarm(startMs, recordingId)
        return EpgProgramActionResult(
            message = "Future recording scheduled",
            recording = RecordingRef(recordingId, program.startMs, program.endMs),
        )
    }

    /**
     * Records the fire time and sets the status to "fired" for the reminder with this id.
     */
    suspend fun markReminderFired(reminder: EpgReminder, firedAtMs: Long) {
        reminderDao.markFired("fired", firedAtMs, reminder.id)
    }

    /**
     * Removes a reminder by setting its status to "canceled"; the row stays. When the DAO finds no
     * reminder for the slot, nothing is written.
     */
    suspend fun removeReminder(channelId: Int, startMs: Long, endMs: Long): EpgProgramActionResult {
        val existing = reminderDao.find(channelId, startMs, endMs) as EpgReminder?
            ?: return EpgProgramActionResult(message = "Reminder not set")
        // Only the status changes; the trigger time and delivery mode stay on the row.
        reminderDao.update(existing.copy(status = "canceled"))
        return EpgProgramActionResult(message = "Reminder removed")
    }

    /**
     * Sets a reminder for a future listing that fires at the listing's start. The only delivery
     * modes accepted are "popup" and "go_channel".
     */
    suspend fun setReminder(channel: Channel, program: Program, nowMs: Long, deliveryMode: String): EpgProgramActionResult {
        if (program.startMs <= nowMs) {
            return EpgProgramActionResult(message = "Reminder is for future slots only")
        }
        if (deliveryMode !in setOf("popup", "go_channel")) {
            return EpgProgramActionResult(message = "Invalid reminder mode")
        }

        // When a reminder already exists for the slot, its id and creation time are reused so the
        // update overwrites it. Status returns to "scheduled" and the fire time is cleared, which
        // re-arms a fired or canceled reminder for the same slot.
        val existing = reminderDao.findForSlot(channel.id, program.startMs, program.endMs) as EpgReminder?
        val reminder = EpgReminder(
            id = existing?.id ?: 0,
            channelId = channel.id,
            channelName = channelNameOf(channel),
            programTitle = program.title.takeIf { it.isNotBlank() } ?: "Program",
            programStartMs = program.startMs,
            programEndMs = program.endMs,
            triggerMs = program.startMs,
            deliveryMode = deliveryMode,
            isManual = false,
            status = "scheduled",
            createdAtMs = existing?.createdAtMs ?: nowMs,
            firedAtMs = null,
        )
        if (existing == null) {
            reminderDao.insert(reminder)
        } else {
            reminderDao.update(reminder)
        }
        return EpgProgramActionResult(message = "Reminder set")
    }

    /**
     * Builds the channel-level menu, used when no listing is selected. It offers play,
     * multi-screen, the DVR setup entry when needed, timed recording, a manual reminder, stop when
     * a recording is running, the favorite toggle, theme and settings.
     */
    suspend fun buildProgramActions(
        channel: Channel,
        nowMs: Long,
        isFavorite: Boolean,
    ): EpgProgramActionMenuState {
        val setupPrefs = context.getSharedPreferences("dvr_prefs", Context.MODE_PRIVATE)
        val setupReady = setupPrefs.getBoolean("dvr_setup_complete", false)
        // Recording of this channel that covers the coming minute, if any.
        val activeRecording = dvrRecordingDao.findActiveRecording(
            channelId = channel.id,
            startMs = nowMs,
            endMs = nowMs + 60_000L,
            activeStatuses = activeStatuses,
        )
        // With no listing to measure, the storage check assumes a one-hour recording.
        val reservedDuration = 60 * 60_000L
        // needsSetup follows the setup flag, so checkStorage skips its own setup gate when setup
        // is not done. The record item then shows the setup subtitle itself instead of a storage
        // message.
        val storageStatus = checkStorage(
            reqDuration = reservedDuration,
            needsSetup = setupReady,
            allowHeavyIo = true,
            bitrateSourceUrl = channel.url,
        )
        val hasStream = !channel.url.isNullOrBlank()
        val streamSubtitle = if (hasStream) null else labels.channelUnavailable
        // Items are added in display order. Play and multi-screen are disabled with the
        // channel-unavailable subtitle when the channel has no URL.
        val actions = buildList<EpgProgramActionItem> {
            add(EpgProgramActionItem(ActionType.PLAY_CHANNEL, labels.playChannel, streamSubtitle, enabled = hasStream))
            add(EpgProgramActionItem(ActionType.OPEN_MULTI_SCREEN, labels.openMultiScreen, streamSubtitle, enabled = hasStream))
            if (!setupReady) {
                add(EpgProgramActionItem(ActionType.SETUP_DVR, labels.setupDvr, labels.setupDvrSubtitle, enabled = true))
            }
            add(
                EpgProgramActionItem(
                    ActionType.MANUAL_RECORD,
                    labels.recordSetTime,
                    if (!setupReady) labels.setupRequired else storageStatus.message,
                    enabled = setupReady && storageStatus.canProceed,
                ),
            )
            add(EpgProgramActionItem(ActionType.MANUAL_REMINDER, labels.manualReminder, enabled = true))
            // Stop is only offered when the recording found for the coming minute has the status
            // "recording"; a merely scheduled one adds nothing here.
            if (activeRecording?.status == "recording") {
                add(EpgProgramActionItem(ActionType.STOP_RECORDING, labels.stopRecording, enabled = true))
            }
            add(
                EpgProgramActionItem(
                    ActionType.TOGGLE_FAVORITE,
                    if (isFavorite) labels.removeFavorite else labels.addFavorite,
                    enabled = true,
                ),
            )
            add(EpgProgramActionItem(ActionType.THEME_COLOR, labels.themeColor, enabled = true))
            add(EpgProgramActionItem(ActionType.OPEN_SETTINGS, labels.settings, enabled = true))
        }
        // The menu gets a recording id only while that recording is running, which is the id the
        // stop action needs.
        val recordingId = activeRecording?.takeIf { it.status == "recording" }?.id
        // Focus starts on the first enabled item, and on the first item when every item is
        // disabled.
        val focusedIndex = actions.indexOfFirst { it.enabled }.takeIf { it >= 0 } ?: 0
        return EpgProgramActionMenuState(
            channel = channel,
            program = null,
            recordingId = recordingId,
            storageStatus = storageStatus.storageStatus,
            actions = actions,
            focusedIndex = focusedIndex,
        )
    }

    /**
     * Builds the menu for one listing. The items depend on whether the listing is upcoming, airing
     * or over, whether catch-up exists, whether a recording or reminder already covers the slot,
     * and on setup and storage state.
     */
    suspend fun buildChannelActions(
        channel: Channel,
        program: Program,
        nowMs: Long,
        isFavorite: Boolean,
    ): EpgProgramActionMenuState {
        val setupPrefs = context.getSharedPreferences("dvr_prefs", Context.MODE_PRIVATE)
        val setupReady = setupPrefs.getBoolean("dvr_setup_complete", false)
        // Storage is checked for the whole listing length, floored at 1 ms.
        val reservedDuration = (program.endMs - program.startMs).coerceAtLeast(1L)
        val storageStatus = checkStorage(
            reqDuration = reservedDuration,
            needsSetup = setupReady,
            allowHeavyIo = true,
            bitrateSourceUrl = channel.url,
        )
        val activeRecording = dvrRecordingDao.findActiveRecording(
            channelId = channel.id,
            startMs = program.startMs,
            endMs = program.endMs,
            activeStatuses = activeStatuses,
        )
        val hasReminder = reminderDao.find(channel.id, program.startMs, program.endMs) != null
        val isRecordingNow = activeRecording?.status == "recording"
        val programEnded = program.endMs <= nowMs
        // Catch-up counts only when CatchupUrls allows it for this listing. For VOD-type catch-up
        // whose source is blank or mentions "catchup-id", the listing must also carry its own
        // catchup id.
        val catchupAvailable = if (CatchupUrls.isCatchupAvailable(channel, program.startMs, program.endMs, nowMs)) {
            if (CatchupUrls.normalizeCatchupType(channel.catchupType) == "vod") {
                val catchupSource = channel.catchupSource.orEmpty()
                // Programme-keyed VOD catchup needs the listing's own catchup id.
                if (catchupSource.contains("catchup-id", ignoreCase = true) || catchupSource.isBlank()) {
                    !program.catchupId.isNullOrBlank()
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            false
        }
        val hasStream = !channel.url.isNullOrBlank()
        val isScheduled = activeRecording != null
        val storageOk = storageStatus.canProceed
        val isFuture = program.startMs > nowMs
        val airingNow = !programEnded && program.startMs <= nowMs
        val setupMissing = !setupReady

        // Subtitles explain why an action is unavailable; null means enabled.
        val recordSubtitle = when {
            // The first matching reason wins. Example: an ended listing on a channel without a URL
            // shows channel-unavailable, not program-ended.
            !hasStream -> labels.channelUnavailable
            programEnded -> labels.programEnded
            setupMissing -> labels.setupRequired
            !storageOk -> labels.notEnoughStorage
            !airingNow -> labels.currentOnly
            isScheduled -> labels.alreadyScheduled
            else -> null
        }
        // The same order as Record, except the time rule requires an upcoming listing instead of
        // one airing now.
        val futureRecordSubtitle = when {
            !hasStream -> labels.channelUnavailable
            programEnded -> labels.programEnded
            setupMissing -> labels.setupRequired
            !storageOk -> labels.notEnoughStorage
            !isFuture -> labels.futureOnly
            isScheduled -> labels.alreadyScheduled
            else -> null
        }
        // Timed recording ignores the listing's timing, so only stream, setup and storage can
        // disable it.
        val manualRecordSubtitle = when {
            !hasStream -> labels.channelUnavailable
            setupMissing -> labels.setupRequired
            storageOk -> null
            else -> labels.notEnoughStorage
        }

        // Setup DVR comes first when setup is missing, so focus can land on it, since it is always
        // enabled.
        val actions = mutableListOf<EpgProgramActionItem>()
        if (setupMissing) {
            actions += EpgProgramActionItem(ActionType.SETUP_DVR, labels.setupDvr, labels.setupDvrSubtitle, enabled = true)
        }
        // Play appears for an upcoming listing, or for an ended one with catch-up under the
        // catch-up label. An airing listing gets no play item here.
        if (isFuture) {
            val subtitle = if (hasStream) null else labels.channelUnavailable
            actions += EpgProgramActionItem(ActionType.PLAY_CHANNEL, labels.playChannel, subtitle, enabled = subtitle == null)
        } else if (programEnded && catchupAvailable) {
            val subtitle = if (hasStream) null else labels.channelUnavailable
            actions += EpgProgramActionItem(ActionType.PLAY_CHANNEL, labels.playCatchup, subtitle, enabled = hasStream)
        }
        when {
            // A running recording offers stop. A recording that exists but is not running offers
            // cancel, which also cancels the rest of its weekly series.
            isRecordingNow -> {
                actions += EpgProgramActionItem(ActionType.STOP_RECORDING, labels.stopRecording, enabled = true)
            }
            isScheduled -> {
                actions += EpgProgramActionItem(ActionType.CANCEL_FUTURE_RECORD, labels.cancelFutureRecord, enabled = true)
            }
        }
        actions += EpgProgramActionItem(
            ActionType.OPEN_MULTI_SCREEN,
            labels.openMultiScreen,
            if (hasStream) null else labels.channelUnavailable,
            enabled = hasStream,
        )
        actions += EpgProgramActionItem(
            ActionType.MANUAL_RECORD,
            labels.recordSetTime,
            manualRecordSubtitle,
            enabled = manualRecordSubtitle == null,
        )
        actions += listOf(
            EpgProgramActionItem(ActionType.RECORD, labels.record, recordSubtitle, enabled = recordSubtitle == null),
            EpgProgramActionItem(
                ActionType.FUTURE_RECORD,
                labels.futureRecord,
                futureRecordSubtitle,
                enabled = futureRecordSubtitle == null,
            ),
            EpgProgramActionItem(
                ActionType.TOGGLE_FAVORITE,
                if (isFavorite) labels.removeFavorite else labels.addFavorite,
                enabled = true,
            ),
        )
        // Example: with [..., FUTURE_RECORD, FAVORITE], the reminder goes at the favorite's index,
        // giving [..., FUTURE_RECORD, REMINDER, FAVORITE]. The manual reminder then goes at the
        // new last index, before the favorite again.
        if (isFuture) {
            // Reminder actions go just before the favorite toggle.
            actions.add(
                actions.lastIndex,
                EpgProgramActionItem(
                    if (hasReminder) ActionType.REMOVE_REMINDER else ActionType.SET_REMINDER,
                    if (hasReminder) labels.removeReminder else labels.reminder,
                    enabled = true,
                ),
            )
            // Uses the lastIndex as it stands after the first insert, so the manual reminder lands
            // after the reminder item.
            actions.add(
                actions.lastIndex,
                EpgProgramActionItem(ActionType.MANUAL_REMINDER, labels.manualReminder, enabled = true),
            )
        }
        actions += EpgProgramActionItem(ActionType.CHANNEL_SHOW_HIDE, labels.channelShowHide, enabled = true)
        actions += EpgProgramActionItem(ActionType.THEME_COLOR, labels.themeColor, enabled = true)
        actions += EpgProgramActionItem(ActionType.OPEN_SETTINGS, labels.settings, enabled = true)
        // recordingId is set only while recording, for stop. scheduledRecordingId is set for any
        // active recording, for cancel.
        val recordingId = activeRecording?.id?.takeIf { isRecordingNow }
        val scheduledRecordingId = activeRecording?.id
        val focusedIndex = actions.indexOfFirst { it.enabled }.takeIf { it >= 0 } ?: 0
        return EpgProgramActionMenuState(
            channel = channel,
            program = program,
            recordingId = recordingId,
            scheduledRecordingId = scheduledRecordingId,
            storageStatus = storageStatus.storageStatus,
            actions = actions,
            focusedIndex = focusedIndex,
        )
    }

    /**
     * Schedules a recording for a window the user chose. The window is clamped so it starts no
     * earlier than now and lasts at least 15 minutes.
     */
    suspend fun scheduleManualRecording(
        channel: Channel,
        startInput: Long,
        endInput: Long,
        nowMs: Long,
        title: String?,
    ): EpgProgramActionResult {
        val modePrefs = context.getSharedPreferences("dvr_prefs", Context.MODE_PRIVATE)
        if (!modePrefs.getBoolean("dvr_setup_complete", false)) {
            return EpgProgramActionResult(message = "Setup DVR first")
        }
        val sourceUrl = channel.url?.trim().orEmpty()
        if (sourceUrl.isBlank()) {
            return EpgProgramActionResult(message = "Channel unavailable")
        }
        // Null when the entered window is empty or reversed, in which case the clamped window's
        // length is used for the returned reference.
        val requestedDuration = (endInput - startInput).takeIf { it > 0L }
        // Example: entered 19:50–20:00 at 19:55 gives a start of 19:55; the end is then max(20:00,
        // 20:10) = 20:10.
        val finalStartMs = startInput.coerceAtLeast(nowMs)
        val finalEndMs = endInput.coerceAtLeast(finalStartMs + 15 * 60_000L)
        if (finalEndMs <= nowMs) {
            return EpgProgramActionResult(message = "Recording window already passed")
        }
        // The returned reference keeps the user's own window: in the example it is 19:50 plus 10
        // minutes, ending at 20:00.
        val refDuration = requestedDuration ?: (finalEndMs - finalStartMs)
        val accurateDuration = (finalEndMs - finalStartMs).coerceAtLeast(1L)
        val refEndMs = startInput + refDuration
        // Storage is checked against the clamped window actually recorded, 15 minutes in the
        // example.
        val storageStatus = checkStorage(
            reqDuration = accurateDuration,
            needsSetup = true,
            allowHeavyIo = true,
            bitrateSourceUrl = sourceUrl,
            forceBitrateProbe = false,
        )
        if (!storageStatus.canProceed) {
            return EpgProgramActionResult(
                message = storageStatus.message ?: "Not enough storage",
            )
        }
        val existing = dvrRecordingDao.findActiveRecording(
            channelId = channel.id,
            startMs = finalStartMs,
            endMs = finalEndMs,
            activeStatuses = activeStatuses,
        )
        if (existing != null) {
            return EpgProgramActionResult(message = "Already scheduled")
        }
        val recording = DvrRecording(
            channelId = channel.id,
            channelName = channelNameOf(channel),
            programTitle = title?.trim().orEmpty().ifBlank { "Manual Recording" },
            startMs = finalStartMs,
            endMs = finalEndMs,
            sourceUrl = sourceUrl,
            status = "scheduled",
            isManual = true,
            createdAtMs = nowMs,
        )
        val recordingId = dvrRecordingDao.insertRecording(recording).toInt()
        // Any clamping adds "time adjusted" to the message. The example above gives "Recording
        // started now (time adjusted)".
        val unchanged = finalStartMs == startInput && finalEndMs == endInput
        // A clamped start equals nowMs, so any window whose entered start was already past begins
        // recording at once instead of getting an alarm.
        if (finalStartMs <= nowMs) {
            startServiceCompat(context, DvrRecordingService.buildStartIntent(context, recordingId))
            return EpgProgramActionResult(
                message = if (unchanged) "Recording started" else "Recording started now (time adjusted)",
                recording = RecordingRef(recordingId, startInput, refEndMs),
            )
        }
        dvrStorage.scheduleAlarm(finalStartMs, recordingId)
        return EpgProgramActionResult(
            message = if (unchanged) "Manual recording scheduled" else "Manual recording scheduled (time adjusted)",
            recording = RecordingRef(recordingId, startInput, refEndMs),
        )
    }

    /**
     * Adds a stand-alone reminder at a chosen time. Unlike setReminder it always inserts a new row
     * and never looks for an existing reminder at that time.
     */
    suspend fun setManualReminder(
        channel: Channel,
        triggerAt: Long,
        nowMs: Long,
        deliveryMode: String,
    ): EpgProgramActionResult {
        if (triggerAt <= nowMs) {
            return EpgProgramActionResult(message = "Reminder time must be in the future")
        }
        if (deliveryMode !in setOf("popup", "go_channel")) {
            return EpgProgramActionResult(message = "Invalid reminder mode")
        }
        // The reminder covers a one-minute slot from its trigger time and uses a fixed title.
        reminderDao.insert(
            EpgReminder(
                id = 0,
                channelId = channel.id,
                channelName = channelNameOf(channel),
                programTitle = "Manual Reminder",
                programStartMs = triggerAt,
                programEndMs = triggerAt + 60_000L,
                triggerMs = triggerAt,
                deliveryMode = deliveryMode,
                isManual = true,
                status = "scheduled",
                createdAtMs = nowMs,
                firedAtMs = null,
            ),
        )
        return EpgProgramActionResult(message = "Manual reminder set")
    }

    /**
     * Removes the reminder when the DAO finds one for the slot, else sets a popup reminder.
     * Setting still goes through setReminder's future-only and mode checks.
     */
    suspend fun toggleReminder(channel: Channel, program: Program, nowMs: Long): EpgProgramActionResult {
        val existing = reminderDao.find(channel.id, program.startMs, program.endMs)
        return if (existing == null) {
            setReminder(channel, program, nowMs, "popup")
        } else {
            removeReminder(channel.id, program.startMs, program.endMs)
        }
    }

    /**
     * Only asks the service to stop and returns at once. The message says the stop is in progress
     * because the row's status is changed elsewhere.
     */
    fun stopRecording(recordingId: Int): EpgProgramActionResult {
        if (recordingId <= 0) {
            return EpgProgramActionResult(message = "No active recording")
        }
        DvrRecordingService.requestStop(context, recordingId)
        return EpgProgramActionResult(message = "Stopping recording...")
    }

    /**
     * Runs a recording or reminder item of the programme menu for the selected listing. The other
     * items open screens and are handled by the menu itself, so their result has a blank message.
     */
    suspend fun executeProgramAction(
        item: EpgProgramActionItem,
        actionMenuState: EpgProgramActionMenuState,
        selectedProgramState: app.live.TimedProgram,
    ): EpgProgramActionResult {
        val channel = actionMenuState.channel
        val program = selectedProgramState.program
        // The time is read once so every check in the chosen call uses the same instant.
        val nowMs = System.currentTimeMillis()
        return when (item.action) {
            ActionType.RECORD -> scheduleFutureRecord(channel, program, nowMs, false)
            ActionType.FUTURE_RECORD -> scheduleFutureRecord(channel, program, nowMs, true)
            // A missing id becomes 0, which the called method rejects with its "unavailable" or
            // "No active recording" message.
            ActionType.STOP_RECORDING -> stopRecording(actionMenuState.activeRecordingId ?: 0)
            ActionType.CANCEL_FUTURE_RECORD -> cancelFutureRecordings(actionMenuState.slotRecordingId ?: 0, nowMs)
            ActionType.SET_REMINDER -> setReminder(channel, program, nowMs, "popup")
            ActionType.REMOVE_REMINDER -> removeReminder(channel.id, program.startMs, program.endMs)
            ActionType.TOGGLE_REMINDER -> toggleReminder(channel, program, nowMs)
            else -> EpgProgramActionResult(message = "")
        }
    }

    /**
     * Estimates whether a recording of reqDuration fits in free space and builds the "Storage
     * left" text. The byte rate comes from a cached or probed bitrate, else a fixed rate per
     * recording profile. allowHeavyIo lets the call use cached free space, start background
     * warm-up threads and proceed when free space cannot be read.
     */
    fun checkStorage(
        reqDuration: Long,
        needsSetup: Boolean = true,
        allowHeavyIo: Boolean = false,
        bitrateSourceUrl: String?,
        forceBitrateProbe: Boolean = false,
    ): StorageSummary {
        val target = DvrAndEpgUtils.resolveStorageTarget(context)
        // Internal storage picked automatically for USB use is still labelled as USB.
        val storagePrefix = when (target.type) {
            app.dvr.StorageTarget.USB -> "Storage left (USB)"
            app.dvr.StorageTarget.INTERNAL -> if (target.isUsbAuto) "Storage left (USB)" else "Storage left (DEV)"
        }
        if (needsSetup) {
            val persisted = context.getSharedPreferences("dvr_prefs", Context.MODE_PRIVATE)
            val setupDone = persisted.getBoolean("dvr_setup_complete", false)
            if (!setupDone) {
                return StorageSummary("$storagePrefix: setup required", "Setup DVR first", canProceed = false)
            }
        }
        // The duration in whole seconds, at least 1, so a sub-second duration still needs one
        // second of bytes.
        val durationSec = (reqDuration / 1000L).coerceAtLeast(1L)
        val profilePrefs = context.getSharedPreferences("dvr_prefs", Context.MODE_PRIVATE)
        val profile = when (profilePrefs.getString("dvr_recording_profile", "ORIGINAL")) {
            "DATA_SAVER" -> BitrateProfile.DATA_SAVER
            else -> BitrateProfile.ORIGINAL
        }
        // Fixed rates used when no fresh measured rate exists: 1000000 bytes per second for
        // ORIGINAL and 600000 for DATA_SAVER.
        val fallbackBytesPerSec = when (profile) {
            BitrateProfile.ORIGINAL -> 1_000_000L
            BitrateProfile.DATA_SAVER -> 600_000L
        }
        val sourceKey = bitrateSourceUrl?.trim().orEmpty()
        val actualBytesPerSec = if (sourceKey.isNotBlank()) {
            val lowered = sourceKey.lowercase()
            // The cache key combines profile and lowercased URL, so each profile keeps its own
            // rate for the same stream.
            val cacheKey = "${profile.name}|$lowered"
            val now = System.currentTimeMillis()
            val cached = BitrateEstimator.bitrateCache[cacheKey]
            val ttl = 30 * 60 * 1000L
            val directFromCache = cached?.let { entry ->
                val fresh = now - entry.cachedAtMs
                // An entry counts as fresh for up to 30 minutes. A negative age, from a clock set
                // back, counts as stale.
                fresh in 0..ttl
            } == true
            var resolved = fallbackBytesPerSec
            if (directFromCache) {
                resolved = cached?.bytesPerSecond ?: fallbackBytesPerSec
            } else {
                val probedBytes = if (forceBitrateProbe) {
                    BitrateEstimator.probeBytesPerSecond(sourceKey, profile)
                } else {
                    null
                }
                if (probedBytes != null) {
                    BitrateEstimator.bitrateCache[cacheKey] = BandwidthEntry(
                        bytesPerSecond = probedBytes,
                        cachedAtMs = now,
                    )
                    resolved = probedBytes
                } else if (allowHeavyIo && BitrateEstimator.warmingKeys.putIfAbsent(cacheKey, true) == null) {
                    Thread({ BitrateEstimator.warmInBackground(sourceKey, profile, cacheKey) }, "dvr-bitrate-warm").apply {
                        isDaemon = true
                        start()
                    }
                }
            }
            resolved
        } else {
            fallbackBytesPerSec
        }

        // With allowHeavyIo, a free-space reading up to 15 seconds old is reused. Otherwise free
        // space is always read directly, and a successful read still refreshes the shared cache.
        val availableBytes = if (allowHeavyIo) {
            val nowMs = System.currentTimeMillis()
            val staleMs = nowMs - cachedStorageAt
            when {
                cachedStorageSpace != null && staleMs in 0..15_000L -> cachedStorageSpace
                else -> {
                    val direct = DvrAndEpgUtils.availableDvrBytes(context)
                    if (direct != null) {
                        cachedStorageSpace = direct
                        cachedStorageAt = nowMs
                        direct
                    } else {
                        // When the direct read gives nothing, one daemon thread retries in the
                        // background and fills the cache for later calls. The flag stops later
                        // calls from starting another while it is set, and this call reports the
                        // space as unknown.
                        if (!storageWarmScheduled) {
                            storageWarmScheduled = true
                            Thread({
                                DvrAndEpgUtils.availableDvrBytes(context)?.let { space ->
                                    cachedStorageSpace = space
                                    cachedStorageAt = System.currentTimeMillis()
                                }
                                storageWarmScheduled = false
                            }, "epg-storage-cache-warm").apply {
                                isDaemon = true
                                start()
                            }
                        }
                        null
                    }
                }
            }
        } else {
            val nowMs = System.currentTimeMillis()
            val direct = DvrAndEpgUtils.availableDvrBytes(context)
            if (direct != null) {
                cachedStorageSpace = direct
                cachedStorageAt = nowMs
            }
            direct
        }

        if (availableBytes == null) {
            val message = if (allowHeavyIo) {
                "Unable to verify free storage"
            } else {
                "Unable to verify free storage"
            }
            // Unknown free space lets the caller proceed only when allowHeavyIo is set; the status
            // text then reads ": unavailable".
            return StorageSummary("$storagePrefix: unavailable", message, canProceed = allowHeavyIo)
        }
        // 256 MiB is held back both in this estimate and in the required bytes below.
        val usable = (availableBytes - 256L * 1024L * 1024L).coerceAtLeast(0L)
        // Example: 10 GiB free leaves 10468982784 usable bytes. At 1000000 bytes per second that
        // is 10468 seconds, or 174 minutes, shown as "~2h 54m".
        val estimatedMinutes = ((usable / actualBytesPerSec.coerceAtLeast(1L)).coerceAtLeast(0L) * 1000L / 60000L)
        val hours = estimatedMinutes / 60L
        val mins = estimatedMinutes % 60L
        val estimatedText = buildString {
            append(storagePrefix)
            append(" ~")
            if (hours > 0) append("${hours}h ${mins}m") else append("${mins}m")
        }
        // Example: one hour at 1000000 bytes per second needs 3600000000 bytes plus the
        // 268435456-byte margin, which fits in 10 GiB.
        val reqBytes = actualBytesPerSec.coerceAtLeast(1L) * durationSec.coerceAtLeast(1L)
        val safetyBytes = 256L * 1024L * 1024L
        val requiredBytes = reqBytes + safetyBytes
        if (availableBytes < requiredBytes) {
            return StorageSummary(
                storageStatus = estimatedText,
                message = "Not enough storage for this recording",
                canProceed = false,
            )
        }
        return StorageSummary(storageStatus = estimatedText, message = null, canProceed = true)
    }

    /**
     * State kept here is shared by every DvrScheduler instance in the process, so a menu built by
     * one instance reuses free space read by another.
     */
    companion object {
        /**
         * The last free-space reading and when it was taken. They are written by checkStorage and
         * by its warm-up thread, hence volatile.
         */
        @Volatile private var cachedStorageSpace: Long? = null
        @Volatile private var cachedStorageAt: Long = 0L
        /**
         * Set before the free-space warm-up thread starts and cleared when that thread finishes.
         */
        @Volatile private var storageWarmScheduled: Boolean = false

        /**
         * Statuses that count as occupying a slot when looking for duplicates or for the recording
         * that covers a window.
         */
        private val activeStatuses = listOf("scheduled", "recording")

        /**
         * A non-blank channel name, else "Channel".
         */
        private fun channelNameOf(channel: Channel): String {
            return channel.name?.takeIf { it.isNotBlank() }
                ?: "Channel"
        }
    }
}
