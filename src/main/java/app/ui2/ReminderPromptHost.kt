package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.epg3.DvrScheduler
import app.sync.ChannelViewModel
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The app-wide programme reminder: runs the reminder polling for as long as the app shows, and
 * while a due "popup" reminder waits shows it over the screen (DeviceRegistrationContent's prompt)
 * with two choices. OK on "Watch" opens the channel in the guide, OK on "Dismiss" only records the
 * answer; Back cancels the reminder. Left and right move between the choices.
 */
@Composable
internal fun ReminderPromptHost(channelViewModel: ChannelViewModel, navigator: NavHostController) {
    val context = LocalContext.current
    val scheduler = remember {
        DvrScheduler(context.applicationContext, channelViewModel.database.recordingDao(), channelViewModel.database.reminderDao())
    }
    val canceled = remember { mutableStateOf(false) }
    // A J.U_2 state: the prompt's move action (SwitchLambda) sets the next prompt through it.
    @Suppress("UNCHECKED_CAST")
    val pending = remember { J.q_2.Q(null) as MutableState<AppReminderPromptState?> }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        reminderPollingCoroutine(canceled, pending, scheduler, channelViewModel, navigator, channelViewModel.channelDao)
    }
    val prompt = pending.value ?: return
    val focusRequester = remember(prompt.reminder.reminderId) { FocusRequester() }
    LaunchedEffect(prompt.reminder.reminderId) { focusRequester.requestFocus() }
    val palette = (ThemeHost.cachedContent.current as ThemeDefinition).palette
    val content = DeviceRegistrationContent(
        palette,
        focusRequester,
        {
            val answered = pending.value ?: prompt
            scope.launch {
                channelSwitchCoroutine(
                    answered.selectedIndex == 0, answered, channelViewModel, navigator,
                    channelViewModel.channelDao, scheduler, pending,
                )
            }
        },
        app.ui.SwitchLambda(prompt, 5, pending),
        prompt,
        { scope.launch { clearCanceledCoroutine(prompt, scheduler, pending) } },
        listOf("Watch", "Dismiss"),
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(prompt.reminder.startMs)),
    )
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
}
