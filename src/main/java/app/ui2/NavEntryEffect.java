package app.ui2;

import app.remote.RemoteUiState;

/**
 * Coroutine body of the "settings" destination: publishes the "Settings" tab, with the housekeeping
 * RemoteUiState.log does, once each time the destination enters composition.
 */
public final class NavEntryEffect extends w4.i_2 implements D4.e_2 {
    public NavEntryEffect(int arity, kotlin.coroutines.Continuation cont) {
        super(arity, cont);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavEntryEffect(2, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((NavEntryEffect) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        j0.c_2.g0(obj);
        RemoteUiState.INSTANCE.log("Settings");
        return q4.m_2.a;
    }
}
