@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import app.live.Channel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Small pieces of the guide and its panels, under the names the guide's lambdas call.

/** A group row of the organiser (see DefaultsContent.ListRow). */
@Composable
fun GroupRow(title: String, detail: String?, selected: Boolean, focused: Boolean, favorite: Boolean, number: String, showNumber: Boolean) =
    DefaultsContent.ListRow(title, detail, selected, focused, favorite, number, showNumber)

/** A header row of a panel (see DefaultsContent.ListRow). */
@Composable
fun HeaderContent(title: String, detail: String?, selected: Boolean, focused: Boolean, favorite: Boolean, number: String, showNumber: Boolean) =
    DefaultsContent.ListRow(title, detail, selected, focused, favorite, number, showNumber)

/** A block of the grid: cellWidth dp wide, filled with the packed colour. */
@Composable
fun GuideContent(cellWidth: Float, color: Long, modifier: Modifier = Modifier) {
    Box(modifier.width(cellWidth.dp).fillMaxHeight().background(Color(color.toULong())))
}

/** How far a programme has run: the part of the track up to progress (0 to 1) is filled. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TimeProgressBar(startTime: Long, endTime: Long, progress: Float, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height(4.dp).background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(2.dp))) {
        Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).height(4.dp).background(Color.White, RoundedCornerShape(2.dp)))
    }
}

/** A promo section's title; style 0 is the large heading, any other style a smaller one. */
@Composable
fun PromoSection(title: String, style: Int, modifier: Modifier = Modifier) {
    Text(
        title,
        modifier = modifier,
        color = Color.White,
        fontSize = if (style == 0) 22.sp else 16.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** The promo panel's artwork frame; the narrow layout uses a taller frame. */
@Composable
fun PromoArtwork(narrow: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier.aspectRatio(if (narrow) 0.75f else 16f / 9f)
            .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
    )
}

/** A button of the dual-mode prompt; the active one is filled. */
@Composable
fun ActionButton(isActive: Boolean, onAction: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier.height(40.dp).width(120.dp)
            .background(if (isActive) Color.White else Color.White.copy(alpha = 0.12f), RoundedCornerShape(20.dp))
            .clickable(onClick = onAction)
    )
}

/** A panel listing items, each shown by its label when labels holds one; flags is the focused index. */
@Composable
fun ItemPanel(items: List<*>, labels: Map<*, *>, flags: Int, modifier: Modifier = Modifier) {
    Column(modifier) {
        items.forEachIndexed { index, item ->
            val label = (labels[item] ?: item)?.toString().orEmpty()
            Text(label, color = if (index == flags) Color.White else Color.LightGray, fontSize = 14.sp, maxLines = 1)
        }
    }
}

/** A panel with a title over its items; flags is the focused index. */
@Composable
fun TitledItemPanel(title: String, items: List<*>, flags: Int, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        items.forEachIndexed { index, item ->
            Text(item?.toString().orEmpty(), color = if (index == flags) Color.White else Color.LightGray, fontSize = 14.sp, maxLines = 1)
        }
    }
}

/**
 * A channel row of the guide grid (see DefaultsContent.renderChannelRow) over the window
 * startMs..endMs; the time bar flag draws the now line, and focused highlights the row.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChannelRow(
    timeline: app.channel.ChannelTimeline,
    showLogo: Boolean,
    showTimeBar: Boolean,
    showProgress: Boolean,
    progressByChannel: Map<*, *>,
    focused: Boolean,
    startMs: Long,
    endMs: Long,
    nowMs: Long,
    updatedMs: Long,
    reminders: List<*>,
    recordings: List<*>,
    scheduled: List<*>,
    hidden: List<*>,
) {
    DefaultsContent.renderChannelRow(timeline, focused, startMs, endMs, nowMs, 1_800_000L, showTimeBar, 0)
}

/** The guide's channel row under the name its restart lambda calls (see ChannelRow). */
@Composable
fun ChannelGuide(
    timeline: app.channel.ChannelTimeline,
    showLogo: Boolean,
    showTimeBar: Boolean,
    showProgress: Boolean,
    progressByChannel: Map<*, *>,
    focused: Boolean,
    startMs: Long,
    endMs: Long,
    nowMs: Long,
    updatedMs: Long,
    reminders: List<*>,
    recordings: List<*>,
    scheduled: List<*>,
    hidden: List<*>,
) = ChannelRow(timeline, showLogo, showTimeBar, showProgress, progressByChannel, focused, startMs, endMs, nowMs, updatedMs, reminders, recordings, scheduled, hidden)

private fun channelOf(item: Any?): Channel? = when (item) {
    is Channel -> item
    is app.channel.ChannelTimeline -> item.channel
    else -> null
}

/**
 * The side panel's channel list: number and name of each channel (or guide row). The focused
 * item takes the focus colours while the selectors above the list do not hold focus; text scales
 * with scale.
 */
@Composable
fun ChannelList(
    channels: List<*>,
    focusedItemIndex: Int,
    focusColor: Long,
    focusSurfaceColor: Long,
    accentColor: Long,
    surfaceColor: Long,
    scale: Float?,
    selectorsFocused: Boolean,
    listState: LazyListState,
    itemSpacing: Int,
    modifier: Modifier = Modifier,
) {
    val factor = scale ?: 1f
    LazyColumn(modifier, state = listState, verticalArrangement = Arrangement.spacedBy(itemSpacing.dp)) {
        itemsIndexed(channels) { index, item ->
            val channel = channelOf(item) ?: return@itemsIndexed
            val focused = index == focusedItemIndex && !selectorsFocused
            Row(
                Modifier.fillMaxWidth()
                    .background(Color((if (focused) focusSurfaceColor else surfaceColor).toULong()), RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (channel.number > 0) Text(channel.number.toString(), color = Color(accentColor.toULong()), fontSize = (13 * factor).sp)
                Text(
                    channel.name ?: channel.tvgName ?: "Channel",
                    color = if (focused) Color(focusColor.toULong()) else Color.White,
                    fontSize = (15 * factor).sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/** A plain channel list: the channel at selectedIndex is selected, and framed while focused is set. */
@Composable
fun ChannelList(channels: List<*>, selectedIndex: Int, focused: Boolean) {
    Column {
        channels.forEachIndexed { index, item ->
            val channel = channelOf(item) ?: return@forEachIndexed
            DefaultsContent.ListRow(
                channel.name ?: channel.tvgName ?: "Channel", channel.groupTitle, index == selectedIndex,
                focused && index == selectedIndex, channel.isFavorite, channel.number.toString(), channel.number > 0,
            )
        }
    }
}

/**
 * The now-and-next panel of a guide row: the channel's name (colour 1), the programme airing now
 * (colour 2) and, unless compact, the next one (colour 3), on colour 4. A disabled panel is dimmed.
 */
@Composable
fun MediaControl(
    model: app.channel.ChannelTimeline,
    enabled: Boolean,
    color1: Long,
    color2: Long,
    color3: Long,
    color4: Long,
    compact: Boolean,
    maxLines: Int,
    modifier: Modifier = Modifier,
) {
    val now = System.currentTimeMillis()
    val programs = model.programs.filterIsInstance<app.live.TimedProgram>().sortedBy { it.startMs }
    val current = programs.firstOrNull { now >= it.startMs && now < it.endMs }
    val next = programs.firstOrNull { it.startMs >= (current?.endMs ?: now) }
    val alpha = if (enabled) 1f else 0.5f
    Column(modifier.background(Color(color4.toULong()), RoundedCornerShape(8.dp)).padding(10.dp)) {
        Text(model.channel.name ?: "Channel", color = Color(color1.toULong()).copy(alpha = alpha), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(current?.program?.title ?: "No guide data", color = Color(color2.toULong()).copy(alpha = alpha), fontSize = 14.sp, maxLines = maxLines.coerceAtLeast(1), overflow = TextOverflow.Ellipsis)
        if (!compact && next != null) {
            Text("Next: " + (next.program.title ?: ""), color = Color(color3.toULong()).copy(alpha = alpha), fontSize = 12.sp, maxLines = maxLines.coerceAtLeast(1), overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The title shown over the player while isVisible is set, shifted by offsetX and offsetY dp. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PlayerOverlay(
    player: androidx.media3.exoplayer.ExoPlayer,
    title: String,
    isVisible: Boolean,
    offsetX: Float,
    offsetY: Float,
    modifier: Modifier = Modifier,
) {
    if (!isVisible) return
    Text(
        title,
        modifier = modifier.offset(x = offsetX.dp, y = offsetY.dp)
            .background(Color(0x99000000), RoundedCornerShape(6.dp)).padding(horizontal = 10.dp, vertical = 6.dp),
        color = Color.White,
        fontSize = 16.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A category's action chip, named by its title. */
@Composable
fun CategoryAction(title: String, modifier: Modifier = Modifier) {
    Text(
        title,
        modifier = modifier.background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = Color.White,
        fontSize = 14.sp,
        maxLines = 1,
    )
}

/** A small dot beside a channel, shown while flag is set. */
@Composable
fun ChannelIndicator(flag: Boolean, modifier: Modifier = Modifier) {
    if (!flag) return
    Box(modifier.width(8.dp).height(8.dp).background(Color(0xFFC9442F), RoundedCornerShape(4.dp)))
}

/** The side sheet of a screen (see DefaultsContent.renderChannelGrid), opened as state says. */
@Composable
fun SelectionPanel(
    state: SheetState,
    groups: List<*>,
    selectedIndex: Int,
    modes: List<*>,
    rowCount: Int,
    isEnabled: Boolean,
    groupListState: LazyListState,
    modeListState: LazyListState,
    title: String?,
    modifier: Modifier = Modifier,
) {
    DefaultsContent.renderChannelGrid(
        PlayerState.valueOf(state.name), groups, selectedIndex, modes, rowCount, isEnabled,
        groupListState, modeListState, title.orEmpty(), modifier,
    )
}

/**
 * Applies the group visibility menu's selected row: the bulk row (first, when the menu has one)
 * shows every group if all are hidden and hides them all otherwise; a group row flips that group.
 * The stored choice goes to store, and menuState gets the menu with each row's new visibility.
 */
@Suppress("UNUSED_PARAMETER")
fun applyGroupVisibility(
    store: app.m3u.ChannelGroupStore,
    groups: List<*>,
    menuState: androidx.compose.runtime.MutableState<Any?>,
    focusState: androidx.compose.runtime.State<*>,
    viewModel: app.sync.ChannelViewModel,
    pendingState: androidx.compose.runtime.MutableState<Any?>,
    menu: app.epg3.GroupVisibilityMenuState,
) {
    val offset = if (menu.bulkToggleEnabled) 1 else 0
    val items = menu.items.filterIsInstance<app.epg3.GroupVisibilityMenuItem>()
    if (offset == 1 && menu.selectedIndex == 0) {
        val show = menu.allDeselected()
        items.forEach { store.setGroupVisible(it.group, show) }
    } else {
        val item = items.getOrNull(menu.selectedIndex - offset) ?: return
        store.setGroupVisible(item.group, !item.visible)
    }
    val hidden = store.hiddenLocations()
    val updated = items.map {
        app.epg3.GroupVisibilityMenuItem(it.group, it.key, app.m3u.ChannelGroupStore.groupKey(it.group) !in hidden)
    }
    menuState.value = app.epg3.GroupVisibilityMenuState(
        updated, menu.selectedIndex, menu.title, menu.footerLabel, menu.bulkToggleEnabled, menu.lastGroupIndex,
    )
}
