/*
 * Confirms the cancellation of a future recording. It looks up the recording by targetId on the IO
 * dispatcher and then picks one of two states. A recording flagged auto-recurring with a non-blank
 * series key opens the weekly cancel prompt. Any other recording goes into
 * weeklyRecordCancelInProgressState. The menu action state is reset whether or not the recording
 * is found, but timing is logged only on the found path.
 */
package app.epg2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.epg3.EpgProgramActionItem
import app.dvr.copy
import app.live.Channel
import app.live.DvrRecording
import app.live.RecordingDao
import app.theme.AnalyticsContext
import epg.navigation.ProgramLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun cancelFutureRecordConfirm(
    scheduledMenuStateStartedMs: Long,
    recordingSource: RecordingDao,
    targetId: Int,
    activeActionState: MutableState<String?>,
    channels: List<Channel>,
    flagsByChannelId: MutableState<Boolean>,
    reminderPrograms: MutableState<Boolean>,
    recordingRows: MutableState<Boolean>,
    futureRecordings: MutableState<Boolean>,
    activeActionProgramState: MutableState<EpgProgramActionItem?>,
    activeActionStartedMsState: MutableLongState,
    weeklyRecordCancelPromptState: MutableState<WeeklyRecordCancelState?>,
    weeklyRecordCancelInProgressState: MutableState<DvrRecording?>,
    selectedProgramAnalyticsContext: MutableState<AnalyticsContext>,
) {
    val recording = withContext(Dispatchers.IO) { fetchRecording(recordingSource, targetId) }
    // A missing recording sets a status text and returns early, so neither cancel state changes
    // and no timing is logged.
    if (recording == null) {
        activeActionState.value = "Future recording unavailable"
        resetMenuActionState(
            channels = channels,
            flagsByChannelId = flagsByChannelId,
            reminderPrograms = reminderPrograms,
            recordingRows = recordingRows,
            futureRecordings = futureRecordings,
            activeActionProgramState = activeActionProgramState,
            activeActionStartedMsState = activeActionStartedMsState,
        )
        return
    }

    val seriesKey = recording.autoSeriesKey
    // Both conditions must hold: a recurring recording whose series key is null or blank falls to
    // the else branch instead of the prompt.
    if (recording.isAutoRecurring && !seriesKey.isNullOrBlank()) {
        weeklyRecordCancelPromptState.value = WeeklyRecordCancelState(recording = recording)
    } else {
        // The in-progress state receives the value returned by copy(status = "scheduled"), not the
        // recording as fetched.
        weeklyRecordCancelInProgressState.value = recording.copy(status = "scheduled")
    }

    resetMenuActionState(
        channels = channels,
        flagsByChannelId = flagsByChannelId,
        reminderPrograms = reminderPrograms,
        recordingRows = recordingRows,
        futureRecordings = futureRecordings,
        activeActionProgramState = activeActionProgramState,
        activeActionStartedMsState = activeActionStartedMsState,
    )

    // Elapsed time runs from when the menu state started until now; for example, starting at
    // 10,000 ms and finishing at 10,450 ms logs 450.
    val durationMs = System.currentTimeMillis() - scheduledMenuStateStartedMs
    ProgramLookup.logTiming(
        "EPG_MENU_ACTION_MS",
        durationMs,
        selectedProgramAnalyticsContext.value,
        "action=cancel_future_record_confirm",
    )
}
