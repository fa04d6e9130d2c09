package android.support.v4.media.session;

import androidx.compose.ui.unit.TextUnitKt;

/** Shared UI helpers. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The size in sp, packed as a TextUnit. */
    public static long intToColor(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The size in sp, packed as a TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A setup choice: a primary action button, enabled or not; the flags are read afresh. */
    public static void SetupChoiceItem(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SetupControls.ActionButton(text, true, enabled, onClick, composer, 0, 0);
    }

    /** The stored on-demand rail order of the active source. */
    public static app.ondemand.SortOption loadRailSortMode(android.content.Context context) {
        return b_2.h0(context);
    }
}
