/*
 * Coroutine body that hands RemoteUiState.isFirstRun a flag saying whether the theme in the
 * captured state carries its own home content, then returns Unit without suspending. a0 runs,
 * once, a fresh copy made by c.
 */
package app.ui2;

import app.remote.RemoteUiState;
import app.theme.ThemeDefinition;

public final class SessionFlagSync extends w4.i_2 implements D4.e_2 {
    public final J.N0_2 $theme;

    public SessionFlagSync(J.N0_2 state, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.$theme = state;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SessionFlagSync(this.$theme, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((SessionFlagSync) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        Q4.c0_2 activeJobRef = RemoteUiState.selectedTab;
        // The flag is true exactly when assets.content is non-null, the same test
        // MainScreenContent uses to choose HomeScreenArgs over appNavigationContent.
        RemoteUiState.isFirstRun.l(((ThemeDefinition) this.$theme.getValue()).assets.content != null);
        return q4.m_2.a;
    }
}
