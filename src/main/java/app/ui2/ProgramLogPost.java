package app.ui2;

import app.remote.RemoteUiState;

/**
 * Coroutine body that sets RemoteUiState.selectedTab to "Program" and returns Unit without
 * suspending.
 */
public final class ProgramLogPost extends w4.i_2 implements D4.e_2 {
    public ProgramLogPost(int i3, u4.d_2 cont) {
        super(i3, cont);
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        // Always built with 2, whatever value the first instance received.
        return new ProgramLogPost(2, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((ProgramLogPost) c((N4.B_2) coroutineScope, (u4.d_2) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        RemoteUiState.selectedTab.l("Program");
        return q4.m_2.a;
    }
}
