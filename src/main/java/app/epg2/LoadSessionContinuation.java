/*
 * Holds the saved state of ChannelGuideKt.loadSession between resumptions. On resume it stores the
 * result, sets the sign bit of label, and calls loadSession again with this object as the
 * continuation and placeholder values for the other arguments.
 */
package app.epg2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public androidx.compose.ui.unit.Density cacheState;
    public androidx.compose.foundation.lazy.LazyListState source;
    public int step;

    public LoadSessionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ChannelGuideKt.loadSession(0, null, this, null);
    }
}
