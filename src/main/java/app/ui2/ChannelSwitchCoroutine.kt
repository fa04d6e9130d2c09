/*
 * Handles the answer to a reminder prompt. If the user chose to switch, it first opens the guide
 * through resolveAndOpenEpg. It then calls markReminderSwitchLaunched on Dispatchers.IO and clears
 * the prompt only if the prompt still belongs to this reminder. GroupFetchContinuation wraps the
 * same call as a suspend lambda over a CoroutineScope.
 */
package app.ui2

import app.epg3.DvrScheduler
import app.live.ChannelDao
import app.sync.ChannelViewModel
import app.util.resolveAndOpenEpg
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun channelSwitchCoroutine(
    shouldSwitch: Boolean,
    request: AppReminderPromptState,
    channelViewModel: ChannelViewModel,
    navigator: NavHostController,
    playbackRepository: ChannelDao,
    database: DvrScheduler,
    pendingState: MutableState<AppReminderPromptState?>
) {
    // When false the guide is not opened, but the reminder still reaches
    // markReminderSwitchLaunched below, so declining and accepting end in the same database call.
    if (shouldSwitch) {
        resolveAndOpenEpg(
            channelViewModel = channelViewModel,
            navigate = navigator,
            repository = playbackRepository,
            reminder = request.reminder
        )
    }
    // Only the database call moves to Dispatchers.IO; the navigation above stays on the caller's
    // dispatcher.
    withContext(Dispatchers.IO) {
        markReminderSwitchLaunched(database, request)
    }
    // Only dismiss the prompt if it still shows the reminder that was handled here.
    if (pendingState.value?.reminder?.reminderId == request.reminder.reminderId) {
        pendingState.value = null
    }
}

/**
 * channelSwitchCoroutine as the coroutine body the compiled launchers build (the continuation they
 * pass is null).
 */
class GroupFetchContinuation(
    private val shouldSwitch: Boolean,
    private val request: AppReminderPromptState,
    private val channelViewModel: ChannelViewModel,
    private val navigator: NavHostController,
    private val playbackRepository: ChannelDao,
    private val database: DvrScheduler,
    private val pendingState: MutableState<AppReminderPromptState?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and forwards the captured fields unchanged; the completion constructor
     * argument is never stored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        channelSwitchCoroutine(shouldSwitch, request, channelViewModel, navigator, playbackRepository, database, pendingState)
    }
}
