/*
 * Holds the state of one suspended call to getTopWatchedStableKeys on the owner. Between steps it
 * keeps a list, a key set, an iterator and a count. g saves the resumed value, sets label's sign
 * bit and re-enters that method with this object.
 */
package app.live;

import kotlin.coroutines.Continuation;
import w4.c_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ChannelOrderContinuation extends c_2 {

    public RecentLiveChannels savedOwner;

    public ChannelDao channelDao;

    public List list;

    public Set keys;

    public Iterator iterator;

    public int count;

    public Object result;

    public int label;

    public final RecentLiveChannels owner;

    public ChannelOrderContinuation(RecentLiveChannels recentLiveChannels, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = recentLiveChannels;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // OR rather than assignment leaves the step bits in place, so label 3 becomes
        // Integer.MIN_VALUE | 3.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTopWatchedStableKeys(null, null, 0, 0, this);
    }
}
