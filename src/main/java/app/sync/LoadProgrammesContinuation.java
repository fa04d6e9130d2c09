/*
 * Resumes the static ChannelViewModel.loadProgrammes for the held view model. invokeSuspend keeps
 * the result, sets the sign bit of state and re-enters loadProgrammes with null, 0L, 0L and
 * itself.
 */
package app.sync;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProgrammesContinuation extends ContinuationImpl {
    public long endMs;
    public Object value;
    public int state;
    public ChannelViewModel owner;
    public List items;
    public long startMs;
    public final ChannelViewModel viewModel;

    public LoadProgrammesContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The zero time arguments are placeholders. The startMs, endMs, items and owner fields are
        // not written here.
        this.state |= Integer.MIN_VALUE;
        return ChannelViewModel.loadProgrammes(this.viewModel, null, 0L, 0L, this);
    }
}
