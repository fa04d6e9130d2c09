package app.live;

import u4.d_2;
import w4.c_2;

public final class ChannelSyncContinuation extends c_2 {

    public Object result;

    public int label;

    public final RecentLiveChannels owner;

    public ChannelSyncContinuation(RecentLiveChannels recentLiveChannels, d_2 continuation) {
        super(continuation);
        this.owner = recentLiveChannels;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // The sign bit is set, then resolveStableKey is re-entered with two nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveStableKey(null, null, this);
    }
}
