package w1;

/** The player id handed to a DRM session; the dummy DRM does not read it. */
public final class l_2 {
    private l_2() {
    }
}
