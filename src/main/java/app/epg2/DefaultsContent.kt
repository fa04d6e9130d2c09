package app.epg2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.live.Channel
import app.live.DvrRecording
import app.live.TimedProgram
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The composables that Defaults hands on to. */
object DefaultsContent {
    /** One programme of a guide row: its title over its start and end times. */
    @JvmStatic
    @Composable
    fun ProgramBlock(label: String, startMs: Long, endMs: Long) {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        Column(Modifier.padding(horizontal = 6.dp, vertical = 4.dp)) {
            Text(label, color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(format.format(Date(startMs)) + " - " + format.format(Date(endMs)), color = Color.LightGray, fontSize = 11.sp, maxLines = 1)
        }
    }

    /**
     * One row of the channel organiser: its number (shown on the channels tab), its name and detail,
     * a star for a favourite. A selected row is tinted, a focused row is framed.
     */
    @JvmStatic
    @Composable
    fun ListRow(
        title: String,
        detail: String?,
        selected: Boolean,
        focused: Boolean,
        favorite: Boolean,
        number: String,
        showNumber: Boolean,
    ) {
        var modifier = Modifier.fillMaxWidth()
            .background(if (selected) Color(0xFF2A3F5F) else Color.Transparent)
        if (focused) modifier = modifier.border(2.dp, Color.White)
        Row(modifier.padding(horizontal = 10.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (showNumber) Text(number, color = Color.LightGray, fontSize = 13.sp, modifier = Modifier.width(36.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (!detail.isNullOrBlank()) Text(detail, color = Color.LightGray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (favorite) Text("★", color = Color(0xFFFFC107), fontSize = 15.sp)
        }
    }

    /** A channel of the guide's side panel: its number and name; a selected one is tinted, a focused one framed. */
    @JvmStatic
    @Composable
    fun EpgChannelItem(channel: Channel, selected: Boolean, focused: Boolean) {
        ListRow(channel.name ?: channel.tvgName ?: "Channel", null, selected, focused, channel.isFavorite, channel.number.toString(), channel.number > 0)
    }

    /**
     * The preview of the focused channel: its name, the programme airing at timeMillis with its
     * times and elapsed part, the next programme, and the state of a recording of it. Expanded, it
     * adds the programme's description. Text sizes follow scale.
     */
    @JvmStatic
    @Composable
    fun ScreenPreview(
        expanded: Boolean,
        scale: Float,
        channel: Channel?,
        currentProgram: TimedProgram?,
        nextProgram: TimedProgram?,
        recording: DvrRecording?,
        timeMillis: Long,
        modifier: Modifier = Modifier,
    ) {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(channel?.name ?: "", color = Color.LightGray, fontSize = (13 * scale).sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (currentProgram == null) {
                Text("No programme information", color = Color.White, fontSize = (18 * scale).sp)
            } else {
                Text(currentProgram.program.title ?: "", color = Color.White, fontSize = (18 * scale).sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(format.format(Date(currentProgram.startMs)) + " - " + format.format(Date(currentProgram.endMs)), color = Color.LightGray, fontSize = (12 * scale).sp)
                val span = (currentProgram.endMs - currentProgram.startMs).coerceAtLeast(1L)
                val elapsed = ((timeMillis - currentProgram.startMs).toFloat() / span).coerceIn(0f, 1f)
                Box(Modifier.fillMaxWidth().height(3.dp).background(Color(0x33FFFFFF))) {
                    Box(Modifier.fillMaxWidth(elapsed).fillMaxSize().background(Color.White))
                }
                if (expanded) {
                    val description = currentProgram.program.description
                    if (!description.isNullOrBlank()) {
                        Text(description, color = Color.LightGray, fontSize = (12 * scale).sp, maxLines = 4, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            if (nextProgram != null) {
                Text("Next: " + format.format(Date(nextProgram.startMs)) + " " + (nextProgram.program.title ?: ""), color = Color.LightGray, fontSize = (12 * scale).sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (recording != null) {
                val label = when (recording.status) {
                    "recording" -> "● Recording"
                    "scheduled" -> "Recording scheduled"
                    "completed" -> "Recorded"
                    "failed" -> "Recording failed"
                    else -> recording.status ?: ""
                }
                Text(label, color = Color(0xFFFF5252), fontSize = (12 * scale).sp)
            }
        }
    }
}
