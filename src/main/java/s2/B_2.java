package s2;

/** A section reader that hands each section on to its reader a. */
public final class B_2 {
    public final Object a;

    public B_2(Object reader) {
        this.a = reader;
    }
}
