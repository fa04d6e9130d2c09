package direction;

import androidx.compose.ui.unit.LayoutDirection;

/** The right-to-left layout direction under the name the files use. */
public final class TextDirection {
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private TextDirection() {
    }
}
