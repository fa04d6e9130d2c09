/*
 * Captures the arguments of one watch recording: DAO, stable key, amount, watch time and day. When
 * j is invoked with a coroutine continuation, it passes them with that continuation to
 * AnchorKt.recordWatchTransaction and returns that call's result.
 */
package app.live;

import D4.c_2;
import app.channels2.AnchorKt;
import kotlin.coroutines.Continuation;

public final class LiveChannelWatchTransaction implements c_2 {

    public final LiveChannelDao dao;

    public final String stableKey;

    public final long watchMs;

    public final long watchedAtMs;

    public final long dayEpoch;

    public LiveChannelWatchTransaction(long watchMs, long watchedAtMs, long dayEpoch, LiveChannelDao dao, String stableKey) {
        this.dao = dao;
        this.stableKey = stableKey;
        this.watchMs = watchMs;
        this.watchedAtMs = watchedAtMs;
        this.dayEpoch = dayEpoch;
    }

    @Override
    public final Object j(Object obj) {
        // The continuation arrives as an untyped Object and is cast, so any other argument type
        // throws ClassCastException.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        LiveChannelDao liveChannelDao = this.dao;
        return AnchorKt.recordWatchTransaction(liveChannelDao, this.stableKey, this.watchMs, this.watchedAtMs, this.dayEpoch, continuation);
    }
}
