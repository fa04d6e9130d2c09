package app.m3u

import android.content.Context
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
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
}
