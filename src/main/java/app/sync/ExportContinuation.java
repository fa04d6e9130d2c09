/*
 * Re-entry point for EpgBatchLoader.loadEpgBatch. g records the resumed value, sets label's top
 * bit and calls loadEpgBatch with 0L or null for every leading argument and this as the last one.
 * g itself reads none of the other fields.
 */
package app.sync;

import app.theme.AnalyticsContext;
import java.util.ArrayList;

public final class ExportContinuation extends w4.c_2 {
    public Object result;
    public int label;
    public ChannelViewModel repo;
    public long offset;
    public long limit;
    public kotlin.ranges.IntRange sink;
    public AnalyticsContext source;
    public ArrayList items;
    public ExportContinuation(kotlin.coroutines.Continuation completion) { super(completion); }
    @Override public Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EpgBatchLoader.loadEpgBatch(0L, null, null, null, 0L, 0L, null, this);
    }
}
