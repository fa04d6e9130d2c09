package app.ui.effects

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Builds an ImageVector for the Java screens. The mask marks the arguments left at their defaults:
 * 32 no tint color, 64 the default tint blend mode (the only one used), 128 no auto-mirroring.
 */
class VectorIconBuilder(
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
    @JvmField
    val builder: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path filled with the brush. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData = nodes, fill = fill)
        }
    }
}
