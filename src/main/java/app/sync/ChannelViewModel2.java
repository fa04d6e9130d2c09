/*
 * Keeps channelDao and one state holder, seeded with an empty map, that mutableState and state
 * both point at. Construction immediately passes a LoadGroupTask for "UK | MOVIES" to N4.C_2.t.
 */
package app.sync;

import app.live.ChannelDao;

public final class ChannelViewModel2 extends androidx.lifecycle.ViewModel {
    public final ChannelDao channelDao;
    public final Q4.c0_2 mutableState;
    public final Q4.c0_2 state;
    public ChannelViewModel2(ChannelDao channelDao) {
        E4.k_2.f("channelDao", channelDao);
        this.channelDao = channelDao;
        this.mutableState = Q4.O_2.b(kotlin.collections.MapsKt.emptyMap());
        this.state = this.mutableState;
        N4.C_2.t(androidx.lifecycle.i0_2.j(this),
                null, 0, new LoadGroupTask(this, "UK | MOVIES", null), 3);
    }
}
