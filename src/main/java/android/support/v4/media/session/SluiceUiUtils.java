package android.support.v4.media.session;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.ranges.RangesKt;

/** Shared UI helpers: sizes and clamps. */
public final class SluiceUiUtils {
    private SluiceUiUtils() {
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The size in sp, packed as a TextUnit. */
    public static long intToColor(int value) {
        return TextUnitKt.getSp(value);
    }
}
