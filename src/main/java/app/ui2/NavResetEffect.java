package app.ui2;

import app.remote.RemoteUiState;

/**
 * Coroutine body of the "settings/devices" destination: it keeps the remote tab on "Settings", the
 * page it belongs to, leaving the remote session state as it was, once each time it enters
 * composition.
 */
public final class NavResetEffect extends w4.i_2 implements D4.e_2 {
    public NavResetEffect(int arity, kotlin.coroutines.Continuation cont) {
        super(arity, cont);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavResetEffect(2, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((NavResetEffect) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        j0.c_2.g0(obj);
        RemoteUiState.selectedTab.l("Settings");
        return q4.m_2.a;
    }
}
