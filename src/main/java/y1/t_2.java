package y1;

/** A provision request; the dummy DRM never makes one. */
public final class t_2 {
    private t_2() {
    }
}
