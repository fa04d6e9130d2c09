/*
 * Holds suspended state for DvrScheduler.buildChannelActions: slots for a scheduler, channel,
 * program, storage summary, recording, one long and two booleans, plus result and label.
 */
package app.epg3;

import app.live.Channel;
import app.live.DvrRecording;
import app.live.Program;

public final class BuildChannelActionsContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public Channel L$1;
    public Program L$2;
    public StorageSummary L$3;
    public DvrRecording L$4;
    public long J$0;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public BuildChannelActionsContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so label 2 becomes 0x80000002 and its
        // low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildChannelActions(null, null, 0L, false, this);
    }
}
