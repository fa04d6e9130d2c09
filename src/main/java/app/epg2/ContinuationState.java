/*
 * Continuation object for ChannelGuideKt.loadState, holding that function's saved fields, last
 * result and label between suspensions. On resume, invokeSuspend stores the result, sets the sign
 * bit of label and re-enters loadState with null arguments and itself.
 */
package app.epg2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.live.PlaybackState;

public final class ContinuationState extends ContinuationImpl {
    public PlaybackState L$0;
    public int I$0;
    public Object result;
    public int label;
    public Object L$1;
    public Object L$2;
    public Object L$3;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelGuideKt.loadState(null, null, null, null, this);
    }
}
