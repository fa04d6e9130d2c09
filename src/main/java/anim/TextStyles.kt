package anim

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle and FontFamily builders under the names the compiled-style files call. */
object TextStyles {
    /** FontFamily(typeface): the font family of an Android typeface. */
    @JvmStatic
    fun createFontFamily(typeface: android.graphics.Typeface): FontFamily = FontFamily(typeface)

    /**
     * TextStyle(fontFamily, fontWeight, fontSize), every other property at its default; mask bit 1
     * leaves the weight unset and bit 2 the size (fontSize is a packed TextUnit).
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun createStyle(fontFamily: FontFamily?, fontWeight: Int, fontSize: Long, mask: Int): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = if (mask and 2 != 0) null else FontWeight(fontWeight),
        fontSize = if (mask and 4 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    )
}
