/*
 * Holds the state of one suspended call to resolveStableKey on the owner. g records the resumed
 * value, sets the sign bit of label and calls that method again with this object.
 */
package app.live;

import kotlin.coroutines.Continuation;
import w4.c_2;

public final class ChannelSyncContinuation extends c_2 {

    public Object result;

    public int label;

    public final RecentLiveChannels owner;

    public ChannelSyncContinuation(RecentLiveChannels recentLiveChannels, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = recentLiveChannels;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveStableKey(null, null, this);
    }
}
