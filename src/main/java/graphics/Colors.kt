package graphics

import androidx.compose.ui.graphics.Color

/** The QR code colors (white canvas, black modules) and alpha copies of packed colors. */
object Colors {
    @JvmField
    val canvasColor: Long = Color.White.value.toLong()

    @JvmField
    val moduleColor: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color2.withAlpha(color, alpha)
}
