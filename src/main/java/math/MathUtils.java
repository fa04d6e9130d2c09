package math;

import androidx.compose.ui.geometry.SizeKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long sizeOf(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** A search action's label with its icon: the same row as CursorUtil.IconLabel. */
    public static void LabeledIcon(String text, int iconRes, androidx.compose.runtime.Composer composer, int changed) {
        app.channels2.CursorUtil.IconLabel(text, iconRes, composer, changed);
    }
}
