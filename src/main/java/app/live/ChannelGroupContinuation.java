/*
 * Holds the state of one suspended call to recordWatchTime on the RecentLiveChannels given to the
 * constructor. g saves the resumed value, sets label's sign bit and calls that method again with
 * this object.
 */
package app.live;

import kotlin.coroutines.Continuation;
import w4.c_2;

public final class ChannelGroupContinuation extends c_2 {

    public int label;

    public LiveChannelDao dao;

    public long timestamp;

    public Object result;

    /**
     * This is the instance whose recordWatchTime g re-enters. It is fixed at construction.
     */
    public final RecentLiveChannels owner;

    public ChannelGroupContinuation(RecentLiveChannels recentLiveChannels, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = recentLiveChannels;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordWatchTime(null, null, 0L, 0L, this);
    }
}
