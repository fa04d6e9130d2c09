package r1;

/** A byte array read from its position up to its limit. */
public final class o_2 {
    public byte[] data;
    public int position;
    public int limit;

    public o_2(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** The bytes left to read. */
    public int a() {
        return this.limit - this.position;
    }

    /** Reads length bytes into buffer at offset. */
    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    /** Skips count bytes. */
    public void H(int count) {
        this.position += count;
    }

    /** Reads one unsigned byte. */
    public int u() {
        return this.data[this.position++] & 255;
    }

    /** Reads four bytes as an unsigned big-endian int. */
    public long w() {
        long value = ((long) (this.data[this.position] & 255) << 24) | ((long) (this.data[this.position + 1] & 255) << 16)
                | ((long) (this.data[this.position + 2] & 255) << 8) | (long) (this.data[this.position + 3] & 255);
        this.position += 4;
        return value;
    }
}
