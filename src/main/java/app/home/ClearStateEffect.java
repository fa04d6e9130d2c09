package app.home;

/**
 * Effect that runs onClear and then the reloader, in that order.
 */
public final class ClearStateEffect extends coroutines.SuspendLambda implements functions.SuspendFunction2 {
    public final functions.Function0 $onClear;
    public final actions.Action $reloader;

    public ClearStateEffect(functions.Function0 function0, actions.Action action, continuations.Continuation continuation) {
        super(2, continuation);
        this.$onClear = function0;
        this.$reloader = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateEffect) create((scopes.CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        // The new instance shares the same callbacks and is bound to the given continuation.
        return new ClearStateEffect(this.$onClear, this.$reloader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        input.InputUtils.throwIfFailure(obj);
        // onClear always runs before execute. If onClear throws, the reload does not happen.
        this.$onClear.invoke();
        this.$reloader.execute();
        return core.Unit.INSTANCE;
    }
}
