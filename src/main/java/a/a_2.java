package a;

/** Shared helpers reached by static calls. */
public final class a_2 {
    private a_2() {
    }

    /** okio's checkOffsetAndCount(size, offset, byteCount), which Java cannot name. */
    public static void O(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
