/*
 * Suspension frame for ChannelViewModel.loadSession, keeping the label, an authUrl string and the
 * resumed result across a suspension.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public int label;
    public String authUrl;
    public Object result;
    public final ChannelViewModel owner;

    public StatusContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.owner = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit on label makes loadSession resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSession(null, this);
    }
}
