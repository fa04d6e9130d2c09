package ranges;

/**
 * A packed Compose TextRange held as an object (start in the high 32 bits, end in the low 32
 * bits), so that it can key an effect.
 */
public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static boolean isCollapsed(long range) {
        return text.SelectionRange.isCollapsed(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
