package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.geometry.Offset as UiOffset

/** Text shadows from a packed color and a packed offset, for the compiled-style files. */
object Shadows {
    @JvmStatic
    fun of(color: Long, offset: Long, blurRadius: Float): Shadow =
        Shadow(Color(color.toULong()), UiOffset(geometry.Offset.getX(offset), geometry.Offset.getY(offset)), blurRadius)
}
