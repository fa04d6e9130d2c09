package app.live;

/**
 * A long-keyed sparse array: w holds the values (DeletedSlotMarker.a marks a deleted slot), u is set once a slot
 * is deleted and compaction is due; g() is the size and i(index) the value at index.
 */
public final class LongSparseArray {
    public long[] v = new long[0];
    public Object[] w = new Object[0];
    public boolean u;
    public int x;

    public int g() {
        if (this.u) {
            gc();
        }
        return this.x;
    }

    public Object i(int index) {
        if (this.u) {
            gc();
        }
        return this.w[index];
    }

    private void gc() {
        int n = this.x;
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object value = this.w[i];
            if (value != DeletedSlotMarker.a) {
                if (i != o) {
                    this.v[o] = this.v[i];
                    this.w[o] = value;
                    this.w[i] = null;
                }
                o++;
            }
        }
        this.u = false;
        this.x = o;
    }
}
