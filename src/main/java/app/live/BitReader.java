package app.live;

/** A bit reader over d: q sets the byte position, i reads bits, t skips bits. */
public final class BitReader {
    public byte[] d;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data) {
        this.d = data;
    }

    public void q(int position) {
        this.byteOffset = position / 8;
        this.bitOffset = position % 8;
    }

    public int i(int numBits) {
        int value = 0;
        for (int k = 0; k < numBits; k++) {
            int bit = (this.d[this.byteOffset] >> (7 - this.bitOffset)) & 1;
            value = (value << 1) | bit;
            t(1);
        }
        return value;
    }

    public void t(int numBits) {
        int position = this.byteOffset * 8 + this.bitOffset + numBits;
        this.byteOffset = position / 8;
        this.bitOffset = position % 8;
    }
}
