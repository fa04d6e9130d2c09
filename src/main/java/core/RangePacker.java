package core;

import androidx.compose.ui.text.TextRangeKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class RangePacker {
    private RangePacker() {
    }

    /** The packed text range from start to end. */
    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
