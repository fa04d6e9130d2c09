package app.ui2;

import app.remote.RemoteUiState;

/**
 * Coroutine body that sets RemoteUiState.selectedTab to "Multi". MultiscreenNavBuilder's variant 0
 * passes it to J.q_2.f.
 */
public final class MultiLogPost extends w4.i_2 implements D4.e_2 {
    public MultiLogPost(int i3, u4.d_2 cont) {
        super(i3, cont);
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        // Always built with 2, whatever value the first instance received.
        return new MultiLogPost(2, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((MultiLogPost) c((N4.B_2) coroutineScope, (u4.d_2) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        RemoteUiState.selectedTab.l("Multi");
        return q4.m_2.a;
    }
}
