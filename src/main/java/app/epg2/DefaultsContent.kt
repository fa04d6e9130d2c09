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
}
