package text;

/** Reads of a packed Compose TextRange (start in the high 32 bits, end in the low 32 bits). */
public final class SelectionRange {
    private SelectionRange() {
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    private static int start(long range) {
        return (int) (range >> 32);
    }

    private static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }
}
