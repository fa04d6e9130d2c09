/*
 * Polls for due reminders every 15 seconds until the coroutine is canceled. A tick does nothing
 * while canceledState is true or a prompt is pending; otherwise it loads the earliest due reminder
 * on IO. A "go_channel" reminder opens the guide at once and goes to markReminderAutoLaunched. Any
 * other mode becomes a prompt in pendingState, which pauses polling until channelSwitchCoroutine
 * or clearCanceledCoroutine clears it.
 */
package app.ui2

import app.epg3.DvrScheduler
import app.live.ChannelDao
import app.sync.ChannelViewModel
import app.util.resolveAndOpenEpg
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun reminderPollingCoroutine(
    canceledState: MutableState<Boolean>,
    pendingState: MutableState<AppReminderPromptState?>,
    database: DvrScheduler,
    channelViewModel: ChannelViewModel,
    navigator: NavHostController,
    playbackRepository: ChannelDao
) {
    while (true) {
        // The delay comes first, so the first check happens 15 seconds after the loop starts.
        delay(15000L)
        if (!canceledState.value) {
            if (pendingState.value == null) {
                val reminder = withContext(Dispatchers.IO) {
                    loadDueRemindersCoroutine(database)
                }.firstOrNull()
                if (reminder != null) {
                    if (reminder.deliveryMode == "go_channel") {
                        resolveAndOpenEpg(
                            channelViewModel = channelViewModel,
                            navigate = navigator,
                            repository = playbackRepository,
                            reminder = reminder
                        )
                        withContext(Dispatchers.IO) {
                            markReminderAutoLaunched(database, reminder)
                        }
                    } else {
                        pendingState.value = AppReminderPromptState(reminder, 0)
                    }
                }
            }
        }
    }
}
