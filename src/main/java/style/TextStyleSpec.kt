package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Text styles built from the few fields the theme sets; bit 0 of mask leaves the color unspecified. */
object TextStyleSpec {
    @JvmStatic
    @JvmName("create")
    fun create(
        color: Color,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: TextUnit,
        shadow: Shadow?,
        lineHeight: TextUnit,
        mask: Int,
    ): TextStyle = textstyle.TextStyleSpec.create(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, lineHeight, mask)
}
