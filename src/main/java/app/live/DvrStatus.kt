package app.live

import android.view.Window
import androidx.compose.runtime.Composable
import app.phone.checkout.PaywallScreen
import app.sync.BillingViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dvr
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.channels.Preset
import app.channels.WindowRectNormalized
import okhttp3.CacheControl
import okhttp3.Headers
import androidx.core.view.WindowCompat
import androidx.room.util.appendPlaceholders as appendRoomPlaceholders

/** Helpers the guide, recording and player screens share. */
object DvrStatus {
    // ---- the on-demand player's track menu (see app.ondemand.OnDemandPlayerSteps) ----

    @JvmStatic
    fun trackMenu(player: androidx.media3.exoplayer.ExoPlayer, trackType: Int): app.ondemand.PlaybackRequest = app.ondemand.trackMenu(player, trackType)

    @JvmStatic
    fun selectTrack(player: androidx.media3.exoplayer.ExoPlayer, request: app.ondemand.PlaybackRequest): String? = app.ondemand.selectTrack(player, request)

    @JvmStatic
    fun captionSizeMenu(context: android.content.Context): app.ondemand.CaptionSizeRequest = app.ondemand.captionSizeMenu(context)

    @JvmStatic
    fun applyCaptionSize(context: android.content.Context, request: app.ondemand.CaptionSizeRequest): app.player.CaptionStyle? =
        app.ondemand.applyCaptionSize(context, request)

    /** Back from a track or caption size list to the track menu, menu chosen (see capturePlayerState). */
    @JvmStatic
    fun resolve(player: androidx.media3.exoplayer.ExoPlayer, menu: Int): app.ondemand.SeekHandler = app.ondemand.capturePlayerState(player, menu)

    @JvmStatic
    fun stepSelection(selection: app.ondemand.SelectionInfo, step: Int): app.ondemand.SelectionInfo = app.ondemand.stepSelection(selection, step)

    /** Appends count comma-separated "?" placeholders. */
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        appendRoomPlaceholders(builder, count)
    }

    /**
     * The stored programmes of the given channels that overlap [startTime, endTime), in channel
     * and start order, at most limitPerChannel of them for each channel.
     */
    @JvmStatic
    suspend fun loadPrograms(
        database: ProgramRepository,
        channelIds: List<String>,
        startTime: Long,
        endTime: Long,
        limitPerChannel: Int,
    ): List<Program> {
        if (channelIds.isEmpty()) return emptyList()
        @Suppress("UNCHECKED_CAST")
        val stored = database.programsForChannels(channelIds) as List<Program>
        val perChannel = HashMap<String, Int>()
        return stored.filter { program ->
            program.endMs > startTime && program.startMs < endTime &&
                perChannel.merge(program.channelId, 1, Int::plus)!! <= limitPerChannel
        }
    }

    /** loadPrograms under the names the guide status code passes. */
    @JvmStatic
    suspend fun fetchPrograms(
        programRepository: ProgramRepository,
        channelIds: List<String>,
        from: Long,
        to: Long,
        pageLimit: Int,
    ): List<Program> = loadPrograms(programRepository, channelIds, from, to, pageLimit)

    /** The window at [index] of the multi-screen's [slots] (the focused one, whose channel is replaced); null past the end. */
    @JvmStatic
    fun findReplacementIndex(index: Int, slots: List<*>): IndexedValue<*>? =
        slots.withIndex().elementAtOrNull(index)

    /** The element at index, or null when index is outside the list. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** index moved by step within [0, size), wrapping round at either end; 0 for an empty range. */
    @JvmStatic
    fun wrapIndex(index: Int, size: Int, step: Int): Int = if (size <= 0) 0 else Math.floorMod(index + step, size)

    /** Lets the window draw behind the system bars when fits is false. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }

    /** The one guide key of text: its letters and digits, lower-case, as one key; none for a text without any. */
    @JvmStatic
    fun tokens(text: String): Set<String> =
        listOf(text.lowercase().replace(Regex("[^\\p{L}\\p{N}]+"), "")).filterTo(LinkedHashSet()) { it.isNotEmpty() }

    /** The key of one guide lookup text, as tokens gives it. */
    @JvmStatic
    fun split(text: String): Set<String> = tokens(text)

    /** The cache rules a stored response's headers give. */
    @JvmStatic
    fun fromHeaders(headers: Headers): CacheControl = CacheControl.parse(headers)

    /** Stand-in artwork of a film or series without a poster. */
    @JvmStatic
    fun createIcon(): ImageVector = Icons.Filled.Movie

    /** Icon of the recording (DVR) settings. */
    @JvmStatic
    fun getStatus(): ImageVector = Icons.Filled.Dvr

    @JvmStatic
    fun getStatusIcon(): ImageVector = Icons.Filled.Dvr

    /** Stand-in artwork of a provider without a logo. */
    @JvmStatic
    fun getArtworkIcon(): ImageVector = Icons.Filled.LiveTv

    /** modifier with a shadow of elevation dp in shape, in the given packed colors. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, ambientColor = Color(ambientColor.toULong()), spotColor = Color(spotColor.toULong()))

    /**
     * The standard multi-screen layout of a preset: window rects in the unit square by slot,
     * TWO side by side, THREE one large window and two stacked beside it, FOUR a 2 x 2 grid and
     * SIX a 3 x 2 grid.
     */
    @JvmStatic
    fun defaultRects(preset: Preset): Map<Int, WindowRectNormalized> {
        val rects = when (preset) {
            Preset.TWO -> listOf(
                WindowRectNormalized(0f, 0f, 0.5f, 1f),
                WindowRectNormalized(0.5f, 0f, 0.5f, 1f),
            )
            Preset.THREE -> listOf(
                WindowRectNormalized(0f, 0f, 0.5f, 1f),
                WindowRectNormalized(0.5f, 0f, 0.5f, 0.5f),
                WindowRectNormalized(0.5f, 0.5f, 0.5f, 0.5f),
            )
            Preset.FOUR -> List(4) { WindowRectNormalized((it % 2) * 0.5f, (it / 2) * 0.5f, 0.5f, 0.5f) }
            Preset.SIX -> List(6) { WindowRectNormalized((it % 3) / 3f, (it / 3) * 0.5f, 1f / 3f, 0.5f) }
        }
        return rects.withIndex().associateTo(LinkedHashMap()) { (slot, rect) -> slot to rect }
    }

    /** The preset's standard layout, which the saved rects then override. */
    @JvmStatic
    fun fromPreset(preset: Preset): Map<Int, WindowRectNormalized> = defaultRects(preset)

    /** The paywall shown in place of a locked screen, for the feature name given. */
    @JvmStatic
    @Composable
    fun show(billing: BillingViewModel, feature: String, onClose: () -> Any? = {}, onBack: () -> Any?) {
        PaywallScreen(billing, feature, { onClose() }, { onBack() })
    }
}
