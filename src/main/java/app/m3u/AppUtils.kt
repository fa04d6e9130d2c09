package app.m3u

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppTheme
import app.util.UtilComposables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import app.epg.SeekDirection
import app.epg.VideoScanStep
import app.playlist.PlaylistSourceProfile
import app.playlist.SourceRepository
import java.util.Locale

/**
 * Shared helpers: per-source preference keys, seek steps of the player keys, content
 * transitions, packed int pairs and the restart icon.
 */
object AppUtils {
    private var restartAlt: ImageVector? = null

    /** The preference key part of a source, from its name: "source-name:<lower-case name>". */
    @JvmStatic
    fun hashSourceName(name: String): String = "source-name:" + name.trim().lowercase(Locale.ROOT)

    @JvmStatic
    fun sourceName(source: PlaylistSourceProfile): String = hashSourceName(source.name)

    /** The key part of the active source, or "source-name:default" without one. */
    @JvmStatic
    fun resolveSourceName(context: Context): String {
        val source = SourceRepository(context.applicationContext, 0).getActiveSource()
        return if (source != null) sourceName(source) else "source-name:default"
    }

    /** A preference key kept apart per source: key + "." + the active source's key part. */
    @JvmStatic
    fun prefixedKey(context: Context, key: String): String = key + "." + resolveSourceName(context)

    /** Two ints packed into a long, the first in the high half (IntOffset/IntSize layout). */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    /**
     * The seek of one key press. A jump (single press) moves 30 s; a held scan key moves 10 s,
     * 30 s from 2 s of holding and 60 s from 5 s. Mask bit 4 leaves jump at false and bit 8
     * leaves heldMs at null.
     */
    @JvmStatic
    fun seekStep(direction: SeekDirection, repeatCount: Int, jump: Boolean, heldMs: Long?, mask: Int): VideoScanStep {
        val isJump = if (mask and 4 != 0) false else jump
        val held = if (mask and 8 != 0) null else heldMs
        val stepMs = when {
            isJump -> 30_000L
            (held ?: 0L) >= 5_000L -> 60_000L
            (held ?: 0L) >= 2_000L || repeatCount >= 20 -> 30_000L
            else -> 10_000L
        }
        val forward = direction == SeekDirection.FORWARD
        val label = (if (forward) "+" else "-") + (stepMs / 1000L) + "s"
        return VideoScanStep(direction, if (forward) stepMs else -stepMs, label)
    }

    @JvmStatic
    fun createSeekOption(direction: SeekDirection, repeatCount: Int, jump: Boolean, heldMs: Long?, mask: Int): VideoScanStep =
        seekStep(direction, repeatCount, jump, heldMs, mask)

    /** The enter and exit transitions of an AnimatedContent change. */
    @JvmStatic
    fun createTransition(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /** The channels of the view model's loaded group (GroupedListScreen). */
    @JvmStatic
    @Composable
    fun groupedListScreen(viewModel: app.sync.ChannelViewModel2, navigator: androidx.navigation.NavHostController) =
        GroupedListScreen(viewModel, navigator)

    /** The outlined "restart alt" icon, built on first use. */
    @JvmStatic
    fun restartAltIcon(): ImageVector {
        restartAlt?.let { return it }
        val icon = materialIcon(name = "Outlined.RestartAlt") {
            materialPath {
                moveTo(12.0f, 5.0f)
                verticalLineTo(2.0f)
                lineTo(8.0f, 6.0f)
                lineToRelative(4.0f, 4.0f)
                verticalLineTo(7.0f)
                curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                curveToRelative(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f)
                verticalLineToRelative(2.02f)
                curveToRelative(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f)
                curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
                close()
                moveTo(6.0f, 13.0f)
                curveToRelative(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f)
                lineTo(6.34f, 7.34f)
                curveTo(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f)
                curveToRelative(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f)
                verticalLineToRelative(-2.02f)
                curveToRelative(-2.83f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f)
                close()
            }
        }
        restartAlt = icon
        return icon
    }

    /** A preference key kept apart per source (the same as prefixedKey). */
    @JvmStatic
    fun scopedPrefKey(context: Context, key: String): String = prefixedKey(context, key)

    /**
     * Carries a value stored under the old (unscoped) key over to the new key, once: only when the
     * new key holds nothing yet. The old value stays.
     */
    @JvmStatic
    fun migratePrefKey(prefs: SharedPreferences, oldKey: String, newKey: String) {
        if (oldKey == newKey || prefs.contains(newKey) || !prefs.contains(oldKey)) return
        val editor = prefs.edit()
        when (val value = prefs.all[oldKey]) {
            is String -> editor.putString(newKey, value)
            is Int -> editor.putInt(newKey, value)
            is Long -> editor.putLong(newKey, value)
            is Boolean -> editor.putBoolean(newKey, value)
            is Float -> editor.putFloat(newKey, value)
            is Set<*> -> editor.putStringSet(newKey, value.filterIsInstance<String>().toSet())
            else -> return
        }
        editor.apply()
    }

    @JvmStatic
    fun copyPreference(prefs: SharedPreferences, key: String, storageKey: String) = migratePrefKey(prefs, key, storageKey)

    private val imageClient by lazy { OkHttpClient() }

    /**
     * An image loaded from its address, shown scaled into the modifier's bounds; the placeholder
     * shows while it loads, when it fails and when there is no address.
     */
    @JvmStatic
    @Composable
    fun loadImage(
        url: String?,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale,
        fadeIn: Boolean = false,
        keepAspect: Boolean = false,
        placeholder: @Composable () -> Unit,
    ) {
        val image by produceState<ImageBitmap?>(initialValue = null, url) {
            value = if (url.isNullOrBlank()) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    runCatching {
                        imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                            val bytes = response.body?.bytes()
                            if (!response.isSuccessful || bytes == null) null
                            else BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
                        }
                    }.getOrNull()
                }
            }
        }
        val loaded = image
        if (loaded != null) {
            Image(loaded, contentDescription, modifier, contentScale = contentScale)
        } else {
            Box(modifier, contentAlignment = Alignment.Center) { placeholder() }
        }
    }

    /** A chip that takes the focus and is highlighted while it has it. */
    @JvmStatic
    @Composable
    fun focusableChip(label: String, selected: Boolean = false, onClick: () -> Unit) {
        val palette = LocalAppTheme.current.colors
        var focused by remember { mutableStateOf(false) }
        Text(
            label,
            color = palette.textPrimary,
            fontSize = 15.sp,
            modifier = Modifier
                .background(if (focused || selected) palette.focus else palette.card, RoundedCornerShape(18.dp))
                .onFocusChanged { focused = it.isFocused }
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }

    /** A message line. */
    @JvmStatic
    @Composable
    fun setMessageText(text: String, modifier: Modifier = Modifier) {
        val palette = LocalAppTheme.current.colors
        Text(text, modifier = modifier, color = palette.textSecondary, fontSize = 15.sp)
    }

    /** The artwork placeholder: a play icon. */
    @JvmStatic
    @Composable
    fun ArtworkPlaceholder() {
        val palette = LocalAppTheme.current.colors
        Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = palette.textSecondary, modifier = Modifier.size(32.dp))
    }

    /** The artwork placeholder (changed mask first, as its callers pass it). */
    /**
     * The entries of the playlist a playlist import provider (M3uParser kind 12) holds as its
     * third value, a local file or the playlist text: each #EXTINF line with the address on the
     * next line, read with the header's catchup defaults. Entries filed in one of
     * [excludeCategories] are left out; a blank group falls under [playlistName].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun parseEntries(
        provider: M3uParser,
        playlistId: () -> Long?,
        playlistName: String,
        excludeCategories: Set<String>,
    ): List<app.playlist2.M3uEntry> {
        val text = when (val source = provider.third) {
            is java.io.File -> source.readText()
            else -> source?.toString().orEmpty()
        }
        val reader = M3uParser(java.util.ArrayDeque(), java.io.BufferedReader(java.io.StringReader(text)))
        val entries = ArrayList<app.playlist2.M3uEntry>()
        var defaults = app.playlist2.CatchupDefaults(0, 0, null, null, null)
        while (reader.hasNextLine()) {
            val line = reader.nextLine()
            when {
                line.startsWith("#EXTM3U", ignoreCase = true) -> defaults = M3uParser.parseCatchup(reader, line)
                line.startsWith("#EXTINF", ignoreCase = true) -> {
                    var url: String? = null
                    // The #EXTVLCOPT / #KODIPROP / #EXTHTTP lines before the address give its request headers, carried after a '|'.
                    val headers = LinkedHashMap<String, String>()
                    while (url == null && reader.hasNextLine()) {
                        val next = reader.nextLine()
                        if (!next.startsWith("#")) url = next else headers.putAll(M3uParser.parseOptionHeaders(reader, next))
                    }
                    val entry = M3uParser.parseChannel(reader, line, app.player.DomainCodec.encode((url ?: break).trim(), headers), playlistName, null, defaults) ?: continue
                    if (entry.category in excludeCategories) continue
                    entries += app.playlist2.M3uEntry(
                        title = entry.name,
                        url = entry.url,
                        tvgId = entry.tvgId,
                        tvgName = entry.tvgName,
                        tvgLogo = entry.tvgLogo,
                        channelId = entry.tvgId,
                        lookupKey = M3uParser.slugify(entry.name),
                        groupName = entry.group,
                        groupTitle = entry.rawGroupTitle,
                        categoryName = entry.category,
                        isSeriesFlag = "/series/" in entry.url.lowercase(Locale.ROOT),
                        hasCatchup = entry.hasCatchup,
                        catchupDays = entry.catchupDays,
                        catchupType = entry.catchupMode,
                        catchupSource = entry.catchupSource,
                        xuiId = entry.xuiId,
                    )
                }
            }
        }
        return entries
    }

    @JvmStatic
    fun drawIcon(changed: Int, composer: Composer) {
        UtilComposables.artworkPlaceholder(composer, changed)
    }
}
