/*
 * State object for DvrScheduler.deleteRecording, keeping a scheduler and one int beside result and
 * label.
 */
package app.epg3;

public final class DeleteRecordingContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public int I$0;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public DeleteRecordingContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls deleteRecording with this as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteRecording(0, this);
    }
}
