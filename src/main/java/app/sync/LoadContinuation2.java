/*
 * Suspension frame for ChannelViewModel.pageSeasons, saving a view model in L$0 and a List in L$1
 * across the suspension, along with the label and the resumed result.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public int label;
    public ChannelViewModel L$0;
    public List L$1;
    public Object result;
    public final ChannelViewModel owner;

    public LoadContinuation2(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.owner = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label signals pageSeasons to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pageSeasons(null, null, this);
    }
}
