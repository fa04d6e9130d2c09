/*
 * Coroutine step that clears the dim behind a window by setting its dim amount to 0, where 0 means
 * no darkening. create binds the same window to a new continuation, and invoke runs the step once,
 * returning Unit without suspending.
 */
package app.update;

import android.view.Window;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WindowDimReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Window window;

    public WindowDimReset(Window window, Continuation continuation) {
        super(2, continuation);
        this.window = window;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WindowDimReset) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new WindowDimReset(this.window, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        Window window = this.window;
        // The window field may be null, so the dim call is guarded; with null the step only
        // returns Unit.
        if (window != null) {
            window.setDimAmount(0.0f);
        }
        return Unit.INSTANCE;
    }
}
