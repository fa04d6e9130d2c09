package app.util;

import androidx.compose.ui.text.TextRangeKt;

/** Text selection helpers. */
public final class Collections2 {
    private Collections2() {
    }

    /** A TextRange from start to end, packed into its long value. */
    public static long of(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
