package E0;

/** A text field value: a the text, b the selection (a packed range), c the composition (or null). */
public final class x_2 {
    public final y0.d_2 a;
    public final long b;
    public final Object c;

    public x_2(y0.d_2 text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    /** A value of a plain text; mask bit 2 leaves the selection at 0, and the composition is none. */
    public x_2(String text, long selection, int defaults) {
        this(new y0.d_2(text, null, 6), (defaults & 2) != 0 ? 0L : selection, null);
    }

    /**
     * A copy of value with text and selection replaced; mask bit 1 keeps the value's text and bit 2
     * its selection. The composition is kept.
     */
    public static x_2 a(x_2 value, y0.d_2 text, long selection, int defaults) {
        return new x_2((defaults & 1) != 0 ? value.a : text, (defaults & 2) != 0 ? value.b : selection, value.c);
    }
}
