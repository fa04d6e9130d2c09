/*
 * Coroutine body that hands the tab name "Program" to RemoteUiState.selectedTab and returns Unit
 * without suspending. c ignores its first argument and always builds a new instance with arity 2
 * around the given continuation, and a0 runs that copy's g once.
 */
package app.ui2;

import app.remote.RemoteUiState;

public final class ProgramLogPost extends w4.i_2 implements D4.e_2 {
    public ProgramLogPost(int i3, kotlin.coroutines.Continuation cont) {
        super(i3, cont);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProgramLogPost(2, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((ProgramLogPost) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        RemoteUiState.selectedTab.l("Program");
        return q4.m_2.a;
    }
}
