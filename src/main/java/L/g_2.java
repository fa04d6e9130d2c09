package L;

/** A table of references, in a. */
public final class g_2 {
    public final Object[] a;

    public g_2(Object[] references) {
        this.a = references;
    }
}
