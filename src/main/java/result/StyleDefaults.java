package result;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/** Library calls under the names the files use, each handed on to the library. */
public final class StyleDefaults {
    private StyleDefaults() {
    }

    public static TextStyle resolve(TextStyle style, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults(style, direction);
    }
}
