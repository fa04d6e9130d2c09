/*
 * A coroutine body that opens a screen through AppSessionStore.navigate unless the view model
 * reports that navigation is locked. c builds a fresh copy bound to a new continuation, and a0
 * runs that copy at once through g.
 */
package app.epg2;

import android.content.Context;

import app.session.AppSessionStore;
import app.session.Destination;
import app.sync.ChannelViewModel;

public final class OpenScreenCoroutine extends w4.i_2 implements D4.e_2 {
    public final ChannelViewModel settings;
    public final Context context;
    public final J.N0_2 screenState;

    public OpenScreenCoroutine(final ChannelViewModel settings, final Context context, final J.N0_2 screenState, final kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.settings = settings;
        this.context = context;
        this.screenState = screenState;
    }

    @Override
    public final Object a0(final Object o, final Object o2) {
        return ((OpenScreenCoroutine)c((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(final Object o, final kotlin.coroutines.Continuation $completion) {
        return new OpenScreenCoroutine(this.settings, this.context, this.screenState, $completion);
    }

    @Override
    public final Object g(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(o);
        // A locked state returns before screenState is read, so no navigation happens.
        if (this.settings.isNavigationLocked()) {
            return q4.m_2.a;
        }
        final float timelineStart = Defaults.timelineStart;
        // The destination comes from screenState: "Settings" leads to SETTINGS, "DVR" to DVR, and
        // any value M4.s_2.Z matches to neither leads to EPG.
        AppSessionStore.navigate(this.context, M4.s_2.Z((String)this.screenState.getValue(), "Settings") ? Destination.SETTINGS : (M4.s_2.Z((String)this.screenState.getValue(), "DVR") ? Destination.DVR : Destination.EPG), 0, 0, null, 28);
        return q4.m_2.a;
    }
}
