package android.support.v4.media.session;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes. */
public final class TextUnits {
    private TextUnits() {
    }

    /** The size in sp, packed as a TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
