/*
 * State object for DvrScheduler.scheduleWeeklyRecording with slots for a scheduler, a
 * DvrRecording, a string, five longs and two ints.
 */
package app.epg3;

import app.live.DvrRecording;

public final class ScheduleWeeklyRecordingContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public DvrRecording L$1;
    public String L$2;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public ScheduleWeeklyRecordingContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // label gains its sign bit, e.g. 3 becomes 0x80000003, and scheduleWeeklyRecording is
        // called with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleWeeklyRecording(0, 0L, 0L, 0L, this);
    }
}
