/*
 * A coroutine body that writes to RemoteUiState.isSyncing whether channelState currently holds a
 * Channel. c makes a fresh copy for each run, and a0 runs it immediately through g.
 */
package app.epg2;

import app.live.Channel;
import app.remote.RemoteUiState;

public final class SetPlayingStateCoroutine extends w4.i_2 implements D4.e_2 {
    public final J.U_2 channelState;

    public SetPlayingStateCoroutine(final J.U_2 channelState, final kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.channelState = channelState;
    }

    @Override
    public final Object a0(final Object o, final Object o2) {
        return ((SetPlayingStateCoroutine)c((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(final Object o, final kotlin.coroutines.Continuation $completion) {
        return new SetPlayingStateCoroutine(this.channelState, $completion);
    }

    @Override
    public final Object g(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(o);
        final Q4.c0_2 activeJob = RemoteUiState.isSyncing;
        final float timelineStart = Defaults.timelineStart;
        // A null channel writes false, the same value PlaybackCleanup writes on disposal; any
        // non-null Channel writes true.
        final Boolean playing = ((Channel)this.channelState.getValue()) != null;
        RemoteUiState.isSyncing.l(playing);
        return q4.m_2.a;
    }
}
