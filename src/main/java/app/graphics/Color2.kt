package app.graphics

import androidx.compose.ui.graphics.Color

/** The default fill color of a material icon path (black). */
object Color2 {
    @JvmField
    val defaultColor: Long = Color.Black.value.toLong()
}
