package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Builds an icon: sizes in dp, viewport in path units. Bits 32, 64 and 128 of mask leave the
 * tint color, tint blend mode and auto-mirroring at their defaults; the tint blend mode is
 * always SrcIn.
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = mask and 128 == 0 && autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path filled with the brush. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData = nodes, fill = fill)
        }
    }
}
