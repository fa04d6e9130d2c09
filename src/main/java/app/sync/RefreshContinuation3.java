/*
 * Suspension frame for ChannelViewModel.refreshState, whose L$, Z$ and I$ slots hold that method's
 * locals across its suspension points.
 */
package app.sync;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation3 extends ContinuationImpl {
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public String L$7;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public ChannelViewModel L$0;
    public Object L$1;
    public Object L$2;
    public final ChannelViewModel owner;

    public RefreshContinuation3(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.owner = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit tells refreshState that this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object objRefreshState = this.owner.refreshState(null, false, false, this);
        // The suspended marker must pass through unboxed so the caller can see that the coroutine
        // is still suspended; a finished value is boxed by helpers.ResultUtils.box before it is
        // returned.
        return objRefreshState == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshState : helpers.ResultUtils.box(objRefreshState);
    }
}
