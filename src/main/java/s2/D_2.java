package s2;

import android.util.SparseArray;

/** The extractor whose pid table MediaEventRelay fills: h maps pid to reader, n counts them, a is the mode. */
public final class D_2 {
    public final SparseArray h = new SparseArray();
    public int n;
    public int a;
}
