package app.epg

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import b0.r_2

// The radial gradient brush the project's helpers build (app.epg.AppUtils): colours come as boxed
// Color values or as r_2, the centre as Offset's packed value and the tile mode as its int value.
// It hands on to the brush Brush.radialGradient builds (LinearGradientBrush is the linear one).

private fun radialOffsetOf(packed: Long): Offset =
    Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

private fun radialTileModeOf(value: Int): TileMode = when (value) {
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    3 -> TileMode.Decal
    else -> TileMode.Clamp
}

/** A radial gradient around center with the given radius. */
class RadialGradientBrush(colors: List<*>, center: Long, radius: Float, tileMode: Int) : ShaderBrush() {
    private val brush: ShaderBrush =
        Brush.radialGradient(r_2.colors(colors), radialOffsetOf(center), radius, radialTileModeOf(tileMode)) as ShaderBrush

    override val intrinsicSize: Size
        get() = brush.intrinsicSize

    override fun createShader(size: Size): Shader = brush.createShader(size)

    override fun equals(other: Any?): Boolean = other is RadialGradientBrush && other.brush == brush

    override fun hashCode(): Int = brush.hashCode()

    override fun toString(): String = brush.toString()
}
