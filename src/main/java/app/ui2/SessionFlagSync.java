package app.ui2;

import app.remote.RemoteUiState;
import app.theme.ThemeDefinition;

/**
 * Coroutine body that mirrors whether the current theme brings its own home content into
 * RemoteUiState.
 */
public final class SessionFlagSync extends w4.i_2 implements D4.e_2 {
    public final J.N0_2 $theme;

    public SessionFlagSync(J.N0_2 state, u4.d_2 cont) {
        super(2, cont);
        this.$theme = state;
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        return new SessionFlagSync(this.$theme, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((SessionFlagSync) c((N4.B_2) coroutineScope, (u4.d_2) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        Q4.c0_2 activeJobRef = RemoteUiState.selectedTab;
        // True only when the theme's assets carry content. A null content publishes false, which
        // selects the default home screen.
        RemoteUiState.hasCustomHomeContent.l(((ThemeDefinition) this.$theme.getValue()).assets.content != null);
        return q4.m_2.a;
    }
}
