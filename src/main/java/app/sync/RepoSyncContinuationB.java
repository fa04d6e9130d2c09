/*
 * Re-entry point for GuideViewModel.mapVodProgress. g stores the resumed value, sets label's top
 * bit and calls owner.mapVodProgress(null, false, this), returning its result; g reads no other
 * field.
 */
package app.sync;

import java.util.List;

public final class RepoSyncContinuationB extends w4.c_2 {
    public final GuideViewModel owner;
    public Object result;
    public int label;
    public GuideViewModel rows;
    public List items;
    public boolean flag;
    public RepoSyncContinuationB(GuideViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.mapVodProgress(null, false, this);
    }
}
