/*
 * Holds resume state for ChannelViewModel.buildCustomGroups. When resumed, it stores the incoming
 * result, sets the sign bit of state and calls buildCustomGroups again with itself as the
 * continuation. None of the other public fields are written here.
 */
package app.sync;

import app.live.DvrRecording;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildCustomGroupsContinuation extends ContinuationImpl {
    public LinkedHashMap groupedMap;
    public List items;
    public Iterator iterator;
    public Map groups;
    public Object value;
    public DvrRecording recording;
    public final ChannelViewModel viewModel;
    public ChannelViewModel owner;
    public String key;
    public boolean done;
    public int state;
    public int index;

    public BuildCustomGroupsContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks the call as a resumption rather than a fresh call. In that case the
        // null and false arguments stand in for the real inputs.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.buildCustomGroups(null, false, this);
    }
}
