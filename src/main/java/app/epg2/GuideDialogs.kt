@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.live.DvrRecording
import java.text.DateFormat
import java.util.Date

// The guide's prompts. Each shows its state: a title, what it is about, and its choices, the one
// at the state's selectedIndex highlighted. The keys that move and confirm the choice are handled
// where the state is kept.

@Composable
private fun GuidePrompt(title: String, lines: List<String>, options: List<String>, selectedIndex: Int, modifier: Modifier) {
    Column(
        modifier.widthIn(max = 520.dp).background(Color(0xF0111927), RoundedCornerShape(12.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        lines.filter { it.isNotBlank() }.forEach {
            Text(it, color = Color(0xFFAFBDD3), fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        options.forEachIndexed { index, option ->
            val selected = index == selectedIndex
            Text(
                option,
                modifier = Modifier.fillMaxWidth()
                    .background(if (selected) Color(0xFF2A3F5F) else Color.Transparent, RoundedCornerShape(8.dp))
                    .then(if (selected) Modifier.border(2.dp, Color.White, RoundedCornerShape(8.dp)) else Modifier)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 15.sp,
            )
        }
    }
}

private fun timeText(timeMs: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timeMs))

/** A recording's menu: play it, or delete it. */
@Composable
fun showDvrRecordingMenu(recording: DvrRecording, modifier: Modifier = Modifier) {
    GuidePrompt(
        recording.programTitle ?: "Recording",
        listOf(timeText(recording.startMs) + " - " + timeText(recording.endMs), recording.status ?: ""),
        listOf("Play", "Delete"),
        0,
        modifier,
    )
}

/** Where the DVR keeps its recordings. */
@Composable
fun showDvrSetupChoice(state: DvrSetupChoiceState, modifier: Modifier = Modifier) {
    GuidePrompt("DVR storage", emptyList(), state.options.map { it.toString() }, state.selectedIndex, modifier)
}

/** Which audio or subtitle track plays in full screen. */
@Composable
fun showFullScreenTrackMenu(state: FullScreenTrackMenuState, modifier: Modifier = Modifier) {
    GuidePrompt(
        "Tracks",
        emptyList(),
        state.options.map { (if (it.selected) "✓ " else "") + it.label },
        state.selectedIndex,
        modifier,
    )
}

/** A manual recording of a channel: its title, times and the storage it needs. */
@Composable
fun showManualRecord(state: ManualRecordState, modifier: Modifier = Modifier) {
    GuidePrompt(
        state.recordingTitle?.takeIf { it.isNotBlank() } ?: "Manual Recording",
        listOf(
            (state.channel.name ?: "") + "  " + timeText(state.startMs) + " - " + timeText(state.endMs),
            state.storageStatusLabel,
            state.storageMessage ?: "",
        ),
        listOf(if (state.hasEnoughStorage) "Record" else "Not enough storage", "Cancel"),
        state.selectedIndex,
        modifier,
    )
}

/** A reminder on a channel at a set time. */
@Composable
fun showManualReminder(state: ManualReminderState, modifier: Modifier = Modifier) {
    GuidePrompt(
        "Reminder",
        listOf((state.channel.name ?: "") + "  " + timeText(state.triggerMs)),
        listOf("Set reminder", "Cancel"),
        state.selectedIndex,
        modifier,
    )
}

/** Cancelling a weekly recording: this one only, or the whole series. */
@Composable
fun showWeeklyRecordCancel(state: WeeklyRecordCancelState, modifier: Modifier = Modifier) {
    GuidePrompt(
        "Cancel recording",
        listOf(state.recording.programTitle ?: ""),
        listOf("This recording", "Every week", "Keep"),
        state.selectedIndex,
        modifier,
    )
}

/** The offer to record the same slot every week. */
@Composable
fun showWeeklyAutoRecordPrompt(state: WeeklyAutoRecordPrompt, modifier: Modifier = Modifier) {
    GuidePrompt("Record every week?", listOf(state.programTitle), listOf("Every week", "Just this one"), state.selectedIndex, modifier)
}
