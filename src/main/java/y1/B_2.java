package y1;

/** The DRM scheme is not supported. */
public final class B_2 extends Exception {
    public B_2() {
        super();
    }
}
