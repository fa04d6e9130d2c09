package font;

import androidx.compose.ui.text.font.FontFamily;

/** The font families the theme names. */
public final class FontFamilies {
    public static final FontFamily defaultFamily = FontFamily.Companion.getDefault();

    private FontFamilies() {
    }
}
