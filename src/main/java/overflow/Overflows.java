package overflow;

/** Compares text overflow modes. */
public final class Overflows {
    private Overflows() {
    }

    public static boolean isEqual(int mode, int other) {
        return mode == other;
    }
}
