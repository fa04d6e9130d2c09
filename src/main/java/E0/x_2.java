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
}
