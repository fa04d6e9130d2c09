/*
 * Resume point for the static ChannelViewModel.refreshPlaylist. invokeSuspend stores the delivered
 * value and flags state. It then calls refreshPlaylist again with the captured view model, false
 * and this object, and returns whatever that call returns.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation22 extends ContinuationImpl {
    public int state;
    public ChannelViewModel playlistRef;
    public Object result;
    public final ChannelViewModel viewModel;

    public RefreshContinuation22(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentState = this.state;
        // Sign bit marks the call as resumed after a suspension.
        this.state = currentState | Integer.MIN_VALUE;
        return ChannelViewModel.refreshPlaylist(this.viewModel, false, this);
    }
}
