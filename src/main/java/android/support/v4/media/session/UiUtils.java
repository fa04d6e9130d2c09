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
}
