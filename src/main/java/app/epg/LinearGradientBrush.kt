package app.epg

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import b0.r_2

/**
 * The linear gradient brush the compiled-style files build: colours as boxed Color values or as
 * r_2, the optional stops, the start and end as Offset's packed value and the tile mode as its int
 * value. It hands on to the brush Brush.linearGradient builds.
 */
class LinearGradientBrush(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val brush: ShaderBrush = linearBrush(r_2.colors(colors), stops, offsetOf(start), offsetOf(end), tileModeOf(tileMode))

    override val intrinsicSize: Size
        get() = brush.intrinsicSize

    override fun createShader(size: Size): Shader = brush.createShader(size)

    override fun equals(other: Any?): Boolean = other is LinearGradientBrush && other.brush == brush

    override fun hashCode(): Int = brush.hashCode()

    override fun toString(): String = brush.toString()

    private companion object {
        fun linearBrush(colors: List<androidx.compose.ui.graphics.Color>, stops: List<*>?, start: Offset, end: Offset, tileMode: TileMode): ShaderBrush =
            if (stops == null) {
                Brush.linearGradient(colors, start, end, tileMode) as ShaderBrush
            } else {
                val pairs = Array(colors.size) { index -> (stops[index] as Number).toFloat() to colors[index] }
                Brush.linearGradient(*pairs, start = start, end = end, tileMode = tileMode) as ShaderBrush
            }

        fun offsetOf(packed: Long): Offset =
            Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

        fun tileModeOf(value: Int): TileMode = when (value) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
    }
}
