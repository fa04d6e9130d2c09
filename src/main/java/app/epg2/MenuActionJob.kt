/*
 * Runs a pending program-menu action through the DVR scheduler on the IO dispatcher and applies
 * the result to UI state. The status message is always set. The menu state is reset only when the
 * result asks to close the menu. A weekly auto-record offer becomes a prompt except for reminder
 * toggles. Finally, the elapsed time since activeActionStartedMs is logged under
 * EPG_MENU_ACTION_MS.
 */
package app.epg2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.epg3.ActionType
import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionItem
import app.epg3.EpgProgramActionMenuState
import app.live.Channel
import app.live.TimedProgram
import app.theme.AnalyticsContext
import epg.navigation.ProgramLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runMenuAction(
    pendingActionState: EpgProgramActionItem,
    pendingActionProgramState: TimedProgram,
    activeActionStartedMs: Long,
    dvrScheduler: DvrScheduler,
    actionMenuState: EpgProgramActionMenuState,
    statusMessageState: MutableState<String?>,
    channels: List<Channel>,
    flagsByChannelId: MutableState<Boolean>,
    reminderPrograms: MutableState<Boolean>,
    recordingRows: MutableState<Boolean>,
    futureRecordings: MutableState<Boolean>,
    activeActionProgramState: MutableState<EpgProgramActionItem?>,
    activeActionStartedMsState: MutableLongState,
    weeklyRecordPromptState: MutableState<WeeklyAutoRecordPrompt?>,
    selectedProgramAnalyticsContext: MutableState<AnalyticsContext>,
) {
    val action = pendingActionState
    val program = pendingActionProgramState
    val result = withContext(Dispatchers.IO) {
        dvrScheduler.executeProgramAction(
            item = action,
            actionMenuState = actionMenuState,
            selectedProgramState = program,
        )
    }
    // The message is written before any reset, whether or not the menu closes.
    statusMessageState.value = result.statusMessage
    if (result.shouldCloseMenu) {
        resetMenuActionState(
            channels = channels,
            flagsByChannelId = flagsByChannelId,
            reminderPrograms = reminderPrograms,
            recordingRows = recordingRows,
            futureRecordings = futureRecordings,
            activeActionProgramState = activeActionProgramState,
            activeActionStartedMsState = activeActionStartedMsState,
        )
    }

    result.weeklyAutoRecordOffer?.let { offer ->
        if (action.action != ActionType.TOGGLE_REMINDER) {
            weeklyRecordPromptState.value = WeeklyAutoRecordPrompt(
                offer = offer,
                programTitle = program.program.title.ifBlank { "Program" },
            )
        }
    }

    val durationMs = System.currentTimeMillis() - activeActionStartedMs
    val context = selectedProgramAnalyticsContext.value
    ProgramLookup.logTiming(
        "EPG_MENU_ACTION_MS",
        durationMs,
        context,
        "action=${action.action.name.lowercase()}",
    )
}
