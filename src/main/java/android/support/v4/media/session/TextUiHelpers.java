package android.support.v4.media.session;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes, weights and the search icon of the home screen. */
public final class TextUiHelpers {
    private TextUiHelpers() {
    }

    /** value.sp. */
    public static long intToColor(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp, for letter spacing. */
    public static long doubleToColor(double value) {
        return TextUnitKt.getSp(value);
    }

    /** Icons.Filled.Search. */
    public static ImageVector getSearchIcon() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    /** The weight of the tile labels, FontWeight.Medium. */
    public static FontWeight getBodyTextStyle() {
        return FontWeight.Companion.getMedium();
    }

    /** The weight of the premium button's label, FontWeight.SemiBold. */
    public static FontWeight getSecondaryTextStyle() {
        return FontWeight.Companion.getSemiBold();
    }

    /** The weight of the loading label, FontWeight.Normal. */
    public static FontWeight getLabelTextStyle() {
        return FontWeight.Companion.getNormal();
    }

    /** The search entry of the home screen: the same text entry dialog as b_2.g. */
    public static void SetupTextField(String title, String value, String hint, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier,
            String confirmLabel, int maxLength, String helperText, boolean requestFocus, boolean multiline, int maxLines,
            float unused, float unused2, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        b_2.g(title, value, hint, onValueChange, onConfirm, onDismiss, modifier, confirmLabel, maxLength, helperText,
                requestFocus, multiline, maxLines, unused, unused2, composer, changed, changed1, defaults);
    }
}
