/*
 * Holds state for DvrScheduler.buildProgramActions: a scheduler, a channel and two booleans, plus
 * result and label.
 */
package app.epg3;

import app.live.Channel;

public final class BuildProgramActionsContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public Channel L$1;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public BuildProgramActionsContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // g stores the incoming value in result, sets label's sign bit and calls
        // buildProgramActions with this object.
        return this.this$0.buildProgramActions(null, 0L, false, this);
    }
}
