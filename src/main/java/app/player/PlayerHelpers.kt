/*
 * Supports ExoPlayer playback with caption sizing kept in shared preferences, header filtering and
 * a one-step redirect probe for HTTP sources, error text and recovery, and a hashed playlist
 * source key. rememberVideoInfoLabel seeds state from buildVideoFormatInfo, updates it from a
 * player listener, runs matchFrameRate for a measured rate and hands the merged values to
 * formatVideoLabel. saveCaptionSizeMode writes the enum name that loadCaptionSizeMode reads back
 * for applyCaptionSize.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.playlist.DemoPlaylistConfig
import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceProfile
import app.playlist.XtreamPlaylistConfig
import kotlinx.coroutines.delay
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.math.abs

// Common frame rates that a measured rate is snapped to when close enough.
val SUPPORTED_FRAME_RATES = floatArrayOf(23.976f, 24.0f, 25.0f, 29.97f, 30.0f, 50.0f, 59.94f, 60.0f, 120.0f)

/**
 * Re-runs whenever player or muted changes; a muted player gets the only-if-seamless frame-rate
 * switching strategy, and otherwise frame-rate switching is turned off.
 */
@Composable
fun applyFrameRateEffect(
    player: ExoPlayer,
    muted: Boolean = true,
) {
    LaunchedEffect(player, muted) {
        player.videoChangeFrameRateStrategy =
            if (muted) {
                C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_ONLY_IF_SEAMLESS
            } else {
                C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF
            }
    }
}

fun buildVideoFormatInfo(
    format: Format?,
    size: VideoSize,
): ActiveVideoFormat? {
    // Width and height fall back to the rendered VideoSize independently, so one may come from the
    // format and the other from the size; non-positive values count as missing.
    val width = format?.width?.takeIf { it > 0 } ?: size.width.takeIf { it > 0 }
    val height = format?.height?.takeIf { it > 0 } ?: size.height.takeIf { it > 0 }
    val frameRate =
        format?.frameRate?.takeIf {
            it > 0f && !it.isInfinite() && !it.isNaN()
        }
    // Null only when no dimension and no valid frame rate survive, so callers can treat null as no
    // video info.
    if (width == null && height == null && frameRate == null) return null
    return ActiveVideoFormat(
        width,
        height,
        frameRate,
    )
}

@Throws(IOException::class)
fun resolveRedirect(
    url: URL,
    requestHeaders: LinkedHashMap<String, String>,
    getRange: Boolean,
): URL? {
    // Non-HTTP connections yield null without a request; redirects are not followed, so the
    // Location header of the first response can be read.
    val conn =
        url.openConnection() as? HttpURLConnection ?: return null
    return try {
        conn.instanceFollowRedirects = false
        conn.connectTimeout = 8_000
        conn.readTimeout = 8_000
        conn.requestMethod = "GET"
        conn.setRequestProperty("User-Agent", requestHeaders["User-Agent"] ?: "SluiceBox/1.0 (Android TV)")
        conn.setRequestProperty("Accept", "*/*")
        conn.setRequestProperty("Accept-Encoding", "identity")
        conn.setRequestProperty("Connection", "close")
        requestHeaders.forEach { (name, value) ->
            if (name != "User-Agent") conn.setRequestProperty(name, value)
        }
        if (getRange) {
            // Asks for only the first byte, which keeps the response small on servers that honor
            // ranges.
            conn.setRequestProperty("Range", "bytes=0-0")
        }
        val code = conn.responseCode
        if (code in 300..399) {
            val location = conn.getHeaderField("Location")?.trim().orEmpty()
            // A relative Location is resolved against the request URL; a missing or blank header
            // gives null, as does any non-3xx status.
            if (location.isNotBlank()) URL(url, location) else null
        } else {
            null
        }
    } finally {
        conn.disconnect()
    }
}

fun applyCaptionSize(
    view: PlayerView,
    mode: CaptionStyle,
) {
    val subtitles = view.subtitleView ?: return
    val fraction = mode.fractionalTextSize
    // A null fraction means the system setting: embedded cue sizes are honored and the user's
    // default size applies; any other value overrides embedded sizes.
    if (fraction == null) {
        subtitles.setApplyEmbeddedFontSizes(true)
        subtitles.setUserDefaultTextSize()
    } else {
        subtitles.setApplyEmbeddedFontSizes(false)
        subtitles.setFractionalTextSize(fraction)
    }
}

fun applySavedCaptionSize(view: PlayerView) {
    applyCaptionSize(view, loadCaptionSizeMode(view.context))
}

fun loadCaptionSizeMode(context: Context): CaptionStyle {
    val prefs = context.applicationContext.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
    val mode = prefs.getString("caption_text_size_mode", null)
    // A missing or unknown stored name falls back to SYSTEM, so renaming an enum entry drops saved
    // choices for it.
    return CaptionStyle.entries.firstOrNull { it.name == mode } ?: CaptionStyle.SYSTEM
}

fun filterHeadersForHost(
    headers: Map<String, String>,
    sourceHost: String,
    targetHost: String,
): LinkedHashMap<String, String> {
    val source = sourceHost.lowercase(Locale.ROOT)
    val target = targetHost.lowercase(Locale.ROOT)
    // Hosts match case-insensitively, and a host that is a subdomain of the other, in either
    // direction, counts as the same host.
    val sameHost = source == target || source.endsWith(".$target") || target.endsWith(".$source")
    val out = linkedMapOf<String, String>()
    headers.forEach { (name, value) ->
        if (sameHost || (!name.equals("Cookie", ignoreCase = true) && !name.equals("Authorization", ignoreCase = true))) {
            out[name] = value
        }
    }
    return out
}

fun saveCaptionSizeMode(
    context: Context,
    mode: CaptionStyle,
) {
    context.applicationContext.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
        .edit()
        .putString("caption_text_size_mode", mode.name)
        .apply()
}

fun errorMessageFor(
    error: PlaybackException,
    code: Int?,
): String =
    when {
        // Checks run in order: a positive code wins, then any TLS or certificate exception
        // anywhere in the cause chain, else the generic text.
        code != null && code > 0 -> "Stream error $code"
        generateSequence<Throwable>(error) { it.cause }
            .any {
                it is SSLHandshakeException ||
                    it is SSLPeerUnverifiedException ||
                    it is CertPathValidatorException ||
                    it is CertificateException
            } -> "Secure connection error"
        else -> "Loading..."
    }

suspend fun reloadAfterDelay(
    player: ExoPlayer,
    url: String,
    delayMs: Long,
) {
    // The old stream is stopped and cleared before waiting, so nothing plays during the delay; a
    // delay of zero or less reloads at once.
    player.playWhenReady = false
    player.stop()
    player.clearMediaItems()
    if (delayMs > 0) delay(delayMs)
    PlayerFactory.loadSource(player, url)
    player.prepare()
    player.playWhenReady = true
    VolumeController.refreshPlayer(player)
}

fun recoverFromBehindLiveWindow(
    player: ExoPlayer,
    error: PlaybackException,
): Boolean {
    // Only error code 1002 is handled: the player jumps to the default position, re-prepares and
    // resumes, and true is returned; any other code returns false untouched.
    if (error.errorCode != 1002) return false
    player.seekToDefaultPosition()
    player.prepare()
    player.playWhenReady = true
    return true
}

@Composable
fun rememberVideoInfoLabel(player: ExoPlayer): String? {
    val videoFormat =
        remember(player) {
            mutableStateOf<ActiveVideoFormat?>(
                buildVideoFormatInfo(
                    format = player.videoFormat,
                    size = player.videoSize,
                ),
            )
        }
    val liveFrameRate =
        remember(player) {
            mutableStateOf<Float?>(null)
        }
    // matchFrameRate loops for as long as this effect lives, and is cancelled when player changes
    // or the composable leaves.
    LaunchedEffect(player) {
        matchFrameRate(player, liveFrameRate)
    }
    DisposableEffect(player) {
        fun updateVideoFormat(size: VideoSize) {
            videoFormat.value =
                buildVideoFormatInfo(
                    format = player.videoFormat,
                    size = size,
                )
        }
        val activeFormatListener =
            object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    updateVideoFormat(videoSize)
                }

                override fun onMediaItemTransition(
                    mediaItem: MediaItem?,
                    reason: Int,
                ) {
                    // A new media item clears the measured rate, so the old item's rate is not
                    // shown until matchFrameRate publishes a new one.
                    liveFrameRate.value = null
                }
            }
        player.addListener(activeFormatListener)
        onDispose {
            player.removeListener(activeFormatListener)
        }
    }
    // Recomputed only when either state changes; a declared frame rate takes precedence over the
    // measured one, which fills in only when the format has none.
    return remember(videoFormat.value, liveFrameRate.value) {
        val format = videoFormat.value
        if (format != null) {
            formatVideoLabel(
                ActiveVideoFormat(
                    format.width, format.height, format.frameRate ?: liveFrameRate.value,
                ),
            )
        } else if (liveFrameRate.value != null) {
            formatVideoLabel(
                ActiveVideoFormat(
                    null,
                    null,
                    liveFrameRate.value,
                ),
            )
        } else {
            null
        }
    }
}

/**
 * Classifies by long and short edge so portrait and letterboxed video still land in a tier:
 * 1920x800 has long edge 1920 ≥ 1900 and becomes 1080p. Sizes below every tier show as raw width x
 * height.
 */
fun formatVideoLabel(format: ActiveVideoFormat): String? {
    val width = format.width
    val height = format.height
    val resolution =
        if (width != null && height != null && width > 0 && height > 0) {
            val longEdge = maxOf(width, height)
            val shortEdge = minOf(width, height)
            when {
                longEdge >= 7_000 || shortEdge >= 4_000 -> "8K"
                longEdge >= 3_800 || shortEdge >= 2_100 -> "4K"
                longEdge >= 2_000 || shortEdge >= 1_400 -> "2K"
                longEdge >= 1_900 || shortEdge >= 1_000 -> "1080p"
                longEdge >= 1_200 || shortEdge >= 700 -> "720p"
                longEdge >= 950 || shortEdge >= 560 -> "576p"
                longEdge >= 800 || shortEdge >= 460 -> "480p"
                longEdge >= 600 || shortEdge >= 340 -> "360p"
                else -> "$width x $height"
            }
        } else {
            null
        }
    val frameRate =
        format.frameRate?.let { fps ->
            val nearestWhole = fps.toInt()
            // toInt truncates, so 59.999 is not whole and goes through %.2f to 60.00, then
            // trailing zeros and the dot are trimmed to 60; 23.976 gives 23.98.
            val isWhole = abs(fps - nearestWhole) < 0.01f
            (
                if (isWhole) {
                    "$nearestWhole"
                } else {
                    String.format(Locale.US, "%.2f", fps).trimEnd('0').trimEnd('.')
                }
            ) +
                " FPS"
        }
    // Parts are joined as, for example, 1080p | 23.98 FPS; with neither part the result is null.
    return listOfNotNull(resolution, frameRate).takeIf { it.isNotEmpty() }?.joinToString(" | ")
}

/**
 * Key is profile id, config type and the first 16 hex digits of a SHA-256 over the source
 * identity, so URLs and credentials appear only hashed. Only the Xtream base URL is lowercased;
 * other fields are just trimmed and stay case-sensitive.
 */
fun playlistSourceKey(profile: PlaylistSourceProfile): String {
    val config = profile.config
    val identity =
        when (config) {
            is DemoPlaylistConfig -> "demo"
            is XtreamPlaylistConfig ->
                listOf(
                    config.baseUrl.trim().lowercase(Locale.ROOT),
                    config.username.trim(),
                    config.password.trim(),
                ).joinToString("|")
            is M3uXmltvPlaylistConfig ->
                listOf(
                    config.playlistUrl.trim(),
                    config.xmltvUrl.trim(),
                ).joinToString("|")
            is LocalFilePlaylistConfig ->
                listOf(
                    config.playlistUri.trim(),
                    config.xmltvUri.trim(),
                ).joinToString("|")
            else -> ""
        }
    val typeName = config.type.name
    val digest = MessageDigest.getInstance("SHA-256").digest(identity.toByteArray(Charsets.UTF_8))
    val hash = digest.joinToString("") { "%02x".format(it) }.take(16)
    return "${profile.id}:$typeName:$hash"
}
