package sizes;

/** Packs a width and height into a Compose Size (float bits, width high). */
public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
