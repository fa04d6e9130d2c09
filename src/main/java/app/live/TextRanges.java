package app.live;

/** Text range helpers over the packed (start, end) long. */
public final class TextRanges {
    private TextRanges() {
    }

    public static String f(long range) {
        // As TextRange's toString: start in the high 32 bits, end in the low 32 bits.
        return "TextRange(" + (int) (range >> 32) + ", " + (int) (range & 4294967295L) + ')';
    }
}
