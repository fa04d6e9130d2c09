/*
 * Draws the programme guide's and the player's rows, previews, grid rows, lists and overlays with
 * Compose, entirely from the arguments passed in. ListRow is the shared row that the channel,
 * group, settings and side-sheet lists hand their labels to, so tint, frame, number column and
 * star look alike everywhere. Nothing here keeps state: selection, focus, the time window and the
 * clock are read afresh on each recomposition. Times are printed as 24-hour HH:mm in the device's
 * default locale and time zone.
 */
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxHeight

/** The composables that Defaults hands on to. */
object DefaultsContent {
    /** One programme of a guide row: its title over its start and end times. */
    @JvmStatic
    @Composable
    fun ProgramBlock(label: String, startMs: Long, endMs: Long) {
        // A new formatter is built on each composition; a programme from 20:00 to 21:30 reads
        // "20:00 - 21:30", in the device's time zone.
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
        // The tint goes on before the border and the padding, so it fills the whole row, the white
        // frame sits on its outer edge, and the content is inset inside both.
        var modifier = Modifier.fillMaxWidth()
            .background(if (selected) Color(0xFF2A3F5F) else Color.Transparent)
        if (focused) modifier = modifier.border(2.dp, Color.White)
        Row(modifier.padding(horizontal = 10.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The fixed 36 dp column keeps titles aligned whether the number has one digit or
            // four; with showNumber off the title starts at the row's own padding.
            if (showNumber) Text(number, color = Color.LightGray, fontSize = 13.sp, modifier = Modifier.width(36.dp))
            // weight(1f) gives the text column all the width the number and star leave, so the
            // star stays at the right edge and long titles ellipsize instead of pushing it out.
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // A null or blank detail adds no second line, so such rows stay one line tall.
                if (!detail.isNullOrBlank()) Text(detail, color = Color.LightGray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (favorite) Text("★", color = Color(0xFFFFC107), fontSize = 15.sp)
        }
    }

    /** A channel of the guide's side panel: its number and name; a selected one is tinted, a focused one framed. */
    @JvmStatic
    @Composable
    fun EpgChannelItem(channel: Channel, selected: Boolean, focused: Boolean) {
        // The name falls back to tvgName, then to "Channel"; a number of zero or below is hidden,
        // and this panel passes no detail line.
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
            // Without a channel the name line shows an empty string.
            Text(channel?.name ?: "", color = Color.LightGray, fontSize = (13 * scale).sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (currentProgram == null) {
                Text("No programme information", color = Color.White, fontSize = (18 * scale).sp)
            } else {
                Text(currentProgram.program.title ?: "", color = Color.White, fontSize = (18 * scale).sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(format.format(Date(currentProgram.startMs)) + " - " + format.format(Date(currentProgram.endMs)), color = Color.LightGray, fontSize = (12 * scale).sp)
                // Clamped to at least 1 ms so that a programme whose end is not after its start
                // does not divide by zero.
                val span = (currentProgram.endMs - currentProgram.startMs).coerceAtLeast(1L)
                // The fraction of the programme already aired. For 20:00–21:00 at 20:15: 900,000 /
                // 3,600,000 = 0.25. Before the start it clamps to 0, after the end to 1.
                val elapsed = ((timeMillis - currentProgram.startMs).toFloat() / span).coerceIn(0f, 1f)
                Box(Modifier.fillMaxWidth().height(3.dp).background(Color(0x33FFFFFF))) {
                    // fillMaxWidth(elapsed) makes the white bar that fraction of the grey track;
                    // fillMaxSize then only stretches it to the track's 3 dp height.
                    Box(Modifier.fillMaxWidth(elapsed).fillMaxSize().background(Color.White))
                }
                // The description is shown only when expanded and not blank, capped at four lines.
                if (expanded) {
                    val description = currentProgram.program.description
                    if (!description.isNullOrBlank()) {
                        Text(description, color = Color.LightGray, fontSize = (12 * scale).sp, maxLines = 4, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            if (nextProgram != null) {
                // The next programme shows only its start time and title, not its end.
                Text("Next: " + format.format(Date(nextProgram.startMs)) + " " + (nextProgram.program.title ?: ""), color = Color.LightGray, fontSize = (12 * scale).sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (recording != null) {
                // Known statuses get fixed wording; any other status is shown as it stands, and a
                // null status as an empty line.
                val label = when (recording.status) {
                    "recording" -> "● Recording"
                    "scheduled" -> "Recording scheduled"
                    "completed" -> "Recorded"
                    "failed" -> "Recording failed"
                    else -> recording.status ?: ""
                }
                // Every status, the raw fallback included, uses the same red.
                Text(label, color = Color(0xFFFF5252), fontSize = (12 * scale).sp)
            }
        }
    }


    /** A channel of the settings panel (see ListRow); its number shows when showLabels is set. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun ChannelPanel(channel: Channel, isFocused: Boolean, showLabels: Boolean, index: Int, modifier: Modifier = Modifier) {
        Box(modifier) {
            // A settings row is never tinted as selected, only framed when focused; the group
            // title is its detail line, and its number shows only when showLabels is set and the
            // number is positive.
            ListRow(channel.name ?: channel.tvgName ?: "Channel", channel.groupTitle, false, isFocused, channel.isFavorite, channel.number.toString(), showLabels && channel.number > 0)
        }
    }

    /** An item of a list: its title over its subtitle and label; a selected item is tinted. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun ChannelItem(id: Long, title: String, timestamp: Long, selected: Boolean, subtitle: String?, items: List<*>, label: String? = null) {
        // Unlike ListRow, this item is never framed and has no number or star; selection only
        // tints it.
        Column(
            Modifier.fillMaxWidth()
                .background(if (selected) Color(0xFF2A3F5F) else Color.Transparent)
                .padding(horizontal = 10.dp, vertical = 6.dp)
        ) {
            Text(title, color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrBlank()) Text(subtitle, color = Color.LightGray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The label has no ellipsis, so text wider than the row is simply cut at the edge.
            if (!label.isNullOrBlank()) Text(label, color = Color.LightGray, fontSize = 12.sp, maxLines = 1)
        }
    }


    /**
     * One row of the guide grid: the channel's name in the channel column, then its programmes
     * placed along the timeline from startMs to endMs (timelineScale dp a minute). The programme
     * airing at nowMs is highlighted, and the now line is drawn when showNowLine is set.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun renderChannelRow(
        row: app.channel.ChannelTimeline,
        focused: Boolean,
        startMs: Long,
        endMs: Long,
        nowMs: Long,
        stepMs: Long,
        showNowLine: Boolean,
        columnCount: Int,
        modifier: Modifier = Modifier,
    ) {
        val channel = row.channel
        // Converts a time to a distance from the timeline's left edge: minutes past startMs times
        // Defaults.timelineScale. A programme starting 90 minutes after startMs lands at 90 ×
        // timelineScale dp.
        fun offsetOf(timeMs: Long) = ((timeMs - startMs) / 60_000f * Defaults.timelineScale).dp
        Row(
            modifier.fillMaxWidth().height(56.dp)
                .background(if (focused) Color(0x552A3F5F) else Color.Transparent)
        ) {
            // The channel column is Defaults.timelineStart dp wide; the timeline Box takes the
            // rest, and offsets inside it count from its own left edge, not the row's.
            Box(Modifier.width(Defaults.timelineStart.dp).fillMaxHeight().padding(horizontal = 8.dp), contentAlignment = Alignment.CenterStart) {
                Text(channel.name ?: channel.tvgName ?: "Channel", color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // clipToBounds keeps a block that extends past the timeline's right edge from drawing
            // beyond the Box.
            Box(Modifier.weight(1f).fillMaxHeight().clipToBounds()) {
                // Entries that are not TimedProgram are skipped.
                for (program in row.programs.filterIsInstance<TimedProgram>()) {
                    // Each programme is clipped to the visible window. With a window opening at
                    // 20:00, a 19:30–20:30 programme is drawn from offset 0 and is 30 minutes
                    // wide.
                    val from = maxOf(program.startMs, startMs)
                    val to = minOf(program.endMs, endMs)
                    // Programmes entirely outside the window, or with no length left after
                    // clipping, draw nothing.
                    if (to <= from) continue
                    // Airing is tested against the programme's unclipped times, start inclusive
                    // and end exclusive, so a programme ending exactly at nowMs is not
                    // highlighted.
                    val airing = nowMs >= program.startMs && nowMs < program.endMs
                    // The block's width is the difference of the clipped offsets, so its length on
                    // screen matches its duration in the window.
                    Box(
                        Modifier.offset(x = offsetOf(from)).width(offsetOf(to) - offsetOf(from)).fillMaxHeight().padding(1.dp)
                            .background(if (airing) Color(0xFF2A3F5F) else Color(0x22FFFFFF), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Text(program.program.title ?: "", color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                // The now line appears only while nowMs falls within the window, start inclusive
                // and end exclusive; because it is drawn after the blocks, it sits on top of them.
                if (showNowLine && nowMs >= startMs && nowMs < endMs) {
                    Box(Modifier.offset(x = offsetOf(nowMs)).width(2.dp).fillMaxHeight().background(Color(0xFFC9442F)))
                }
            }
        }
    }


    /**
     * The group screen's list: the groups (tab GROUPS) or the channels of the chosen group (tab
     * CHANNELS), the entry at groupIndex or channelIndex selected. Hidden groups say so, and
     * channels whose key (from keySelector) is a favourite key carry the star.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun ChannelGroupContent(
        channels: List<*>,
        groups: List<*>,
        tab: GroupMode,
        groupIndex: Int,
        channelIndex: Int,
        selectedIndex: Int?,
        focusedIndex: Int?,
        isLoading: Boolean,
        isEditing: Boolean,
        favoriteKeys: Set<*>,
        hiddenGroups: Set<*>,
        keySelector: (Any?) -> Any?,
        focusRequester: androidx.compose.ui.focus.FocusRequester,
        modifier: Modifier = Modifier,
    ) {
        // The focus requester is attached to the whole column, so focus lands on the list as a
        // whole, not on a row.
        Column(modifier.focusRequester(focusRequester)) {
            if (isLoading) {
                ListRow("Loading channels...", "Preparing this group", false, false, false, "...", false)
                // While loading, only the placeholder row is drawn and both lists are skipped.
                return@Column
            }
            if (tab == GroupMode.GROUPS) {
                groups.forEachIndexed { index, group ->
                    val name = (group as? app.sync.LiveOrganizerGroup)?.name ?: group.toString()
                    val count = (group as? app.sync.LiveOrganizerGroup)?.channelCount
                    // Hidden status is looked up by name. A hidden group of 12 reads "Hidden - 12
                    // channels"; a group with neither gives an empty detail, which ListRow leaves
                    // out.
                    val detail = listOfNotNull(if (name in hiddenGroups) "Hidden" else null, count?.let { "$it channels" }).joinToString(" - ")
                    // Group numbers are 1-based positions and are shown only while editing.
                    ListRow(name, detail, index == groupIndex, index == focusedIndex, false, (index + 1).toString(), isEditing)
                }
            } else {
                channels.forEachIndexed { index, item ->
                    val channel = item as? Channel ?: (item as? app.channel.ChannelTimeline)?.channel ?: return@forEachIndexed
                    ListRow(
                        channel.name ?: channel.tvgName ?: "Channel", channel.groupTitle, index == channelIndex,
                        index == focusedIndex, keySelector(channel) in favoriteKeys, channel.number.toString(), channel.number > 0,
                    )
                }
            }
        }
    }


    /**
     * The player's side sheet: its title, then the group list (state GROUPS or BOTH) and the mode
     * list (MODES or BOTH), each in its own list state. The first list's entry at selectedIndex is
     * selected, and rowCount bounds how many entries each list shows.
     */
    @JvmStatic
    @Composable
    fun renderChannelGrid(
        state: PlayerState,
        groups: List<*>,
        selectedIndex: Int,
        modes: List<*>,
        rowCount: Int,
        isEnabled: Boolean,
        groupListState: androidx.compose.foundation.lazy.LazyListState,
        modeListState: androidx.compose.foundation.lazy.LazyListState,
        title: String,
        modifier: Modifier = Modifier,
    ) {
        // A closed sheet draws nothing.
        if (state == PlayerState.CLOSED) return
        // A rowCount of zero or below means no limit; otherwise each list shows at most that many
        // entries.
        val shown = if (rowCount > 0) rowCount else Int.MAX_VALUE
        // Groups show their name, channels their name or tvgName or "Channel", and anything else
        // its toString, with null giving an empty string.
        fun labelOf(item: Any?): String = when (item) {
            is app.sync.LiveOrganizerGroup -> item.name
            is Channel -> item.name ?: item.tvgName ?: "Channel"
            else -> item?.toString().orEmpty()
        }
        Row(modifier.background(Color(0xE6070C16)).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (state == PlayerState.GROUPS || state == PlayerState.BOTH) {
                // The title sits only above the group list, so in MODES state the sheet has no
                // title.
                Column(Modifier.width(Defaults.timelineStart.dp)) {
                    Text(title, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    androidx.compose.foundation.lazy.LazyColumn(state = groupListState) {
                        items(minOf(groups.size, shown)) { index ->
                            ListRow(labelOf(groups[index]), null, index == selectedIndex, isEnabled && index == selectedIndex, false, (index + 1).toString(), false)
                        }
                    }
                }
            }
            if (state == PlayerState.MODES || state == PlayerState.BOTH) {
                androidx.compose.foundation.lazy.LazyColumn(Modifier.width(Defaults.timelineStart.dp), state = modeListState) {
                    items(minOf(modes.size, shown)) { index ->
                        ListRow(labelOf(modes[index]), null, false, false, false, "", false)
                    }
                }
            }
        }
    }


    /**
     * The player's information overlay: title and subtitle, the channel (starred when a favourite,
     * tagged LIVE when live), the programme with its times and how far it has run, its rating and
     * description.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun OverlayContent(
        title: String?,
        subtitle: String?,
        player: androidx.media3.exoplayer.ExoPlayer?,
        isLive: Boolean,
        channelName: String?,
        isFavorite: Boolean,
        programTitle: String?,
        startTime: String?,
        endTime: String?,
        description: String?,
        imageUrl: String?,
        progress: Float,
        rating: String?,
    ) {
        Column(
            Modifier.fillMaxWidth().background(Color(0xCC000000)).padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A null or blank title or subtitle leaves its line out entirely.
            if (!title.isNullOrBlank()) Text(title, color = Color.White, fontSize = 20.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrBlank()) Text(subtitle, color = Color.LightGray, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The LIVE tag comes before the channel name, and the star and the rating follow
                // it on the same line.
                if (isLive) Text("LIVE", color = Color(0xFFFF5252), fontSize = 12.sp)
                Text(channelName.orEmpty(), color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (isFavorite) Text("★", color = Color(0xFFFFC107), fontSize = 15.sp)
                if (!rating.isNullOrBlank()) Text(rating, color = Color.LightGray, fontSize = 12.sp)
            }
            // The times and the progress bar appear only with a non-blank programme title.
            if (!programTitle.isNullOrBlank()) {
                Text(programTitle, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // A missing time prints as empty, so with no end time the line reads "20:00 - ".
                Text(startTime.orEmpty() + " - " + endTime.orEmpty(), color = Color.LightGray, fontSize = 12.sp)
                Box(Modifier.fillMaxWidth().height(3.dp).background(Color(0x33FFFFFF))) {
                    // Progress is clamped to 0–1: 1.3 draws a full bar and -0.2 an empty one.
                    Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxSize().background(Color.White))
                }
            }
            if (!description.isNullOrBlank()) {
                Text(description, color = Color.LightGray, fontSize = 12.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
