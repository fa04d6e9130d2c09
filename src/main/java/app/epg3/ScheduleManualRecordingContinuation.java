/*
 * State object for DvrScheduler.scheduleManualRecording, the one with the most long slots here: a
 * scheduler, a channel, two strings and seven longs.
 */
package app.epg3;

import app.live.Channel;

public final class ScheduleManualRecordingContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public Channel L$1;
    public String L$2;
    public String L$3;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public long J$5;
    public long J$6;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public ScheduleManualRecordingContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes; its low bits stay as they were when
        // scheduleManualRecording is called with this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleManualRecording(null, 0L, 0L, 0L, null, this);
    }
}
