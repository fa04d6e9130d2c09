package textmodel;

/** A text range packed into a long: start in the high 32 bits, end in the low 32 bits. */
public final class TextSpan {
    public static final int marker = 0;

    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }

    /** Whether two packed ranges are the same range. */
    public static boolean same(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpan && ((TextSpan) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
