/*
 * Resumes ChannelViewModel.loadFromFile. invokeSuspend stores the result, sets a sign bit and
 * calls loadFromFile with the placeholders null, 0 and null, plus itself.
 */
package app.sync;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class LoadFromFileContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ChannelViewModel loader;
    public Object item;
    public Function1 callback;
    public List value;
    public int state2;
    public File repository;
    public final ChannelViewModel viewModel;

    public LoadFromFileContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag goes into state2, not state. state is a separate field that this method leaves
        // alone, as are loader, item, callback, value and repository.
        this.state2 |= Integer.MIN_VALUE;
        return this.viewModel.loadFromFile(null, 0, null, this);
    }
}
