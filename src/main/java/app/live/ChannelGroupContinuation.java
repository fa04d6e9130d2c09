package app.live;

import u4.d_2;
import w4.c_2;

public final class ChannelGroupContinuation extends c_2 {

    public int label;

    public LiveChannelDao dao;

    public long timestamp;

    public Object result;

    public final RecentLiveChannels owner;

    public ChannelGroupContinuation(RecentLiveChannels recentLiveChannels, d_2 continuation) {
        super(continuation);
        this.owner = recentLiveChannels;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters recordWatchTime with null and zero arguments.
        // Only this object carries result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordWatchTime(null, null, 0L, 0L, this);
    }
}
