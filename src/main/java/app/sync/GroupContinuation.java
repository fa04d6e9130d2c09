/*
 * Resume point for ChannelViewModel.loadGroups. The public fields keep values across a suspension.
 * invokeSuspend records the delivered value, flags state, and re-enters loadGroups with a null
 * first argument and this object.
 */
package app.sync;

import app.live.Channel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    public Object groupSelection;
    public String groupName;
    public Channel label;
    public int state;
    public Object result;
    public final ChannelViewModel viewModelHolder;

    public GroupContinuation(ChannelViewModel viewModelHolder, Continuation continuation) {
        super(continuation);
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentState = this.state;
        // Sign bit marks the call as resumed after a suspension.
        this.state = currentState | Integer.MIN_VALUE;
        return this.viewModelHolder.loadGroups(null, this);
    }
}
