package app.ui2;

/**
 * Continuation state of {@link ChannelTuneTask#tuneChannel}; the sign bit of {@code label} marks a resumed call.
 */
public final class SuspendContinuation extends w4.c_2 {
    public int label;
    public final ChannelTuneTask task;

    public Object result;

    public ChannelTuneTask channelTask;

    public String tag;

    public String text;

    public SuspendContinuation(ChannelTuneTask channelTuneTask, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.task = channelTuneTask;
    }

    /**
     * The sign bit is set before re-entering, so label 1 becomes 0x80000001. tuneChannel is called
     * with null as its first argument.
     */
    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.tuneChannel(null, this);
    }
}
