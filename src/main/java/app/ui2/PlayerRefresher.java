package app.ui2;

/**
 * One-shot coroutine body. It refreshes the connection and then calls onDone, and it never
 * suspends.
 */
public final class PlayerRefresher extends continuations.SuspendLambda implements functions.SuspendFunction2 {

    public final control.Connection controller;
    public final control.Action onDone;

    public PlayerRefresher(final control.Connection controller, final control.Action actionDone, final coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.onDone = actionDone;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(final Object coroutineScope,
                               final Object continuation) {
        // Every invoke builds a fresh instance through create and runs it to completion.
        return ((core.Unit)((PlayerRefresher)create((scope.CoroutineScope)coroutineScope, (coroutines.Continuation)continuation))
                .invokeSuspend(core.Unit.INSTANCE));
    }

    @Override // continuations.SuspendLambda
    public final coroutines.Continuation create(final Object coroutineScope,
                                                final coroutines.Continuation continuation) {
        return new PlayerRefresher(this.controller, this.onDone, continuation);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(final Object result) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, so neither refresh nor onDone runs.
        results.ResultUtils.throwIfFailure(result);
        ((control.DefaultConnection) this.controller).refresh(true, true);
        // onDone runs only if refresh returns normally.
        onDone.invoke();
        return core.Unit.INSTANCE;
    }
}
