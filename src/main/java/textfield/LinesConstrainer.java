package textfield;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The inputs that a minimum or maximum line count is measured with: layout direction, text style
 * (with its defaults resolved), density and font resolver. last is the most recently built one.
 */
public final class LinesConstrainer {
    public static LinesConstrainer last;

    public final LayoutDirection layoutDirection;
    public final TextStyle inputTextStyle;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;

    public LinesConstrainer(LayoutDirection layoutDirection, TextStyle inputTextStyle, Density density, FontFamily.Resolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.inputTextStyle = inputTextStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
