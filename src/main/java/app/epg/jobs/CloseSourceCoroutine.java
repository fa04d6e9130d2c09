/*
 * Coroutine body that moves Compose focus to the captured FocusRequester. c builds a fresh copy
 * bound to a new continuation and stores the launch argument in scope. a0 makes that copy and runs
 * its g with a unit value, and g calls requestFocus once before returning.
 */
package app.epg.jobs;

public final class CloseSourceCoroutine extends w4.i_2 implements D4.e_2 {
    public Object scope;
    public final androidx.compose.ui.focus.FocusRequester sourceHandle;

    public CloseSourceCoroutine(androidx.compose.ui.focus.FocusRequester action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sourceHandle = action;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        CloseSourceCoroutine closeSourceCoroutine = new CloseSourceCoroutine(this.sourceHandle, continuation);
        closeSourceCoroutine.scope = obj;
        return closeSourceCoroutine;
    }

    @Override
    public final Object a0(Object coroutineScope, Object continuation) {
        // The copy returned by c runs the body, not this instance.
        CloseSourceCoroutine coroutine = (CloseSourceCoroutine) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = q4.m_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0($result);
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Any Throwable from requestFocus() goes to j0.c_2.t instead of propagating, so this body always ends
        // with unit.
        try {
            this.sourceHandle.requestFocus();
        } catch (Throwable th) {
            j0.c_2.t(th);
        }
        return q4.m_2.a;
    }
}
