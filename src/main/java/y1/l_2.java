package y1;

/** The DRM session event dispatcher handed to u_2.k and u_2.u; the dummy DRM does not read it. */
public final class l_2 {
    private l_2() {
    }
}
