package y1;

/** A key request; the dummy DRM never makes one. */
public final class s_2 {
    private s_2() {
    }
}
