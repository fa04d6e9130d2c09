/*
 * Resumes the static ChannelViewModel.collectChannels for the held view model. invokeSuspend keeps
 * the result, sets the sign bit of state and re-enters collectChannels with null and itself.
 */
package app.sync;

import app.live.CustomLiveGroupChannel;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final ChannelViewModel viewModel;
    public CustomLiveGroupChannel group;
    public Iterator iterator;
    public ChannelViewModel owner;
    public Object value;
    public int state;

    public LoadContinuation(ChannelViewModel channelViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Only the top bit changes, and the lower bits of state stay as they were. The group,
        // iterator and owner fields are not written here.
        this.state |= Integer.MIN_VALUE;
        return ChannelViewModel.collectChannels(this.viewModel, null, this);
    }
}
