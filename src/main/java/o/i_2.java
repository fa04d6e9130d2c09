package o;

/** a marks a deleted slot of an o.h_2. */
public final class i_2 {
    public static final Object a = new Object();

    private i_2() {
    }
}
