/*
 * Coroutine body that clears the current focus and then gives focus to a stored focus requester.
 * invoke builds a fresh copy through create, with the same focus manager and requester, and runs
 * invokeSuspend on it once. Nothing suspends, so both focus steps finish within that one call.
 */
package app.ui2;

public final class PlayerRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.ui.focus.FocusManager controller;
    public final androidx.compose.ui.focus.FocusRequester onDone;

    public PlayerRefresher(final androidx.compose.ui.focus.FocusManager controller, final androidx.compose.ui.focus.FocusRequester actionDone, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.onDone = actionDone;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(final Object coroutineScope,
                               final Object continuation) {
        return ((kotlin.Unit)((PlayerRefresher)create((kotlinx.coroutines.CoroutineScope)coroutineScope, (kotlin.coroutines.Continuation)continuation))
                .invokeSuspend(core.Unit.INSTANCE));
    }

    @Override // continuations.SuspendLambda
    public final kotlin.coroutines.Continuation create(final Object coroutineScope,
                                                final kotlin.coroutines.Continuation continuation) {
        // The new instance shares the focus manager and requester with this one, and the scope
        // argument is not kept.
        return new PlayerRefresher(this.controller, this.onDone, continuation);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, so neither clearFocus nor onDone runs.
        results.ResultUtils.throwIfFailure(result);
        // Passing true forces the focus to clear even if the focused element would otherwise keep
        // it.
        this.controller.clearFocus(true);
        // onDone runs only if clearFocus returns normally.
        onDone.requestFocus();
        return core.Unit.INSTANCE;
    }
}
