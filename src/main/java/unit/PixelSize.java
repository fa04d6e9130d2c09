package unit;

/** A size in whole pixels, packed: width in the high 32 bits, height in the low 32 bits. */
public final class PixelSize {
    public final long packedValue;

    public PixelSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
