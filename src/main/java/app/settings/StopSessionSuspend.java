/*
 * A coroutine body that moves focus: it clears the current focus through the FocusManager, forcing
 * the clear, and then asks the stored FocusRequester for focus.
 */
package app.settings;

public final class StopSessionSuspend extends w4.i_2 implements D4.e_2 {
    public final androidx.compose.ui.focus.FocusRequester onFinished;
    public final androidx.compose.ui.focus.FocusManager service;

    public StopSessionSuspend(androidx.compose.ui.focus.FocusManager connection, androidx.compose.ui.focus.FocusRequester action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = connection;
        this.onFinished = action;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // Builds a fresh instance through c with the given continuation and runs its body with
        // Unit. The body has no suspension point, so it finishes within this one call.
        StopSessionSuspend stopSessionSuspend = (StopSessionSuspend) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = q4.m_2.a;
        stopSessionSuspend.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StopSessionSuspend(this.service, this.onFinished, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // The clear must come before the request; in the reverse order it would remove the focus
        // that was just granted.
        this.service.clearFocus(true);
        this.onFinished.requestFocus();
        return q4.m_2.a;
    }
}
