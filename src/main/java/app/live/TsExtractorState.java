package app.live;

import android.util.SparseArray;

/** The extractor whose pid table MediaEventRelay fills: h maps pid to reader, n counts them, a is the mode. */
public final class TsExtractorState {
    public final SparseArray h = new SparseArray();
    public int n;
    public int a;
}
