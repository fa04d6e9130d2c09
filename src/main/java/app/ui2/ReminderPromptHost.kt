package app.ui2

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.epg3.DvrScheduler
import app.sync.ChannelViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The app-wide programme reminder: runs the reminder polling for as long as the app shows, and
 * while a due "popup" reminder waits shows it over the screen with two choices. OK on "Watch" opens
 * the channel in the guide, OK on "Dismiss" only records the answer; Back cancels the reminder.
 * Left and right move between the choices.
 */
@Composable
internal fun ReminderPromptHost(channelViewModel: ChannelViewModel, navigator: NavHostController) {
    val context = LocalContext.current
    val scheduler = remember {
        DvrScheduler(context.applicationContext, channelViewModel.database.recordingDao(), channelViewModel.database.reminderDao())
    }
    val canceled = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf<AppReminderPromptState?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        reminderPollingCoroutine(canceled, pending, scheduler, channelViewModel, navigator, channelViewModel.channelDao)
    }
    val prompt = pending.value ?: return
    val focusRequester = remember(prompt.reminder.reminderId) { FocusRequester() }
    LaunchedEffect(prompt.reminder.reminderId) { focusRequester.requestFocus() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent true
                when (event.key.nativeKeyCode) {
                    AndroidKeyEvent.KEYCODE_DPAD_LEFT, AndroidKeyEvent.KEYCODE_DPAD_RIGHT ->
                        pending.value = AppReminderPromptState(prompt.reminder, 1 - prompt.selectedIndex)
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER -> scope.launch {
                        channelSwitchCoroutine(
                            prompt.selectedIndex == 0, prompt, channelViewModel, navigator,
                            channelViewModel.channelDao, scheduler, pending,
                        )
                    }
                    AndroidKeyEvent.KEYCODE_BACK -> scope.launch { clearCanceledCoroutine(prompt, scheduler, pending) }
                }
                true
            }
            .focusRequester(focusRequester)
            .focusable(),
        contentAlignment = Alignment.Center,
    ) {
        Column(modifier = Modifier.background(Color(0xFF1E2A36)).padding(24.dp)) {
            Text("Reminder", color = Color(0xFFFFC857), fontSize = 14.sp)
            Text(prompt.reminder.programTitle, color = Color.White, fontSize = 22.sp)
            Text(
                prompt.reminder.channelName + "  " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(prompt.reminder.startMs)),
                color = Color(0xFFCAD2DA),
                fontSize = 14.sp,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(top = 16.dp)) {
                listOf("Watch", "Dismiss").forEachIndexed { index, label ->
                    val selected = index == prompt.selectedIndex
                    Text(
                        label,
                        color = Color.White,
                        fontSize = 16.sp,
                        modifier = Modifier
                            .border(if (selected) 2.dp else 0.dp, if (selected) Color.White else Color.Transparent)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
        }
    }
}
