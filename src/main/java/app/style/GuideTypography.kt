package app.style

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** The type the guide is set in: the device's sans-serif family. */
object GuideTypography {
    @JvmField
    val fontFamily: FontFamily = FontFamily(Font(DeviceFontFamilyName("sans-serif")))
}
