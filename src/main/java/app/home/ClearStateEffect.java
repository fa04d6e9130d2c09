/*
 * Coroutine body, run as a two-argument suspend lambda, that calls a clear callback and then a
 * reload action once each time it is started. invoke builds a fresh copy through create and runs
 * invokeSuspend on that copy, so each run gets its own continuation.
 */
package app.home;

public final class ClearStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 $onClear;
    public final actions.Action $reloader;

    public ClearStateEffect(kotlin.jvm.functions.Function0 function0, actions.Action action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onClear = function0;
        this.$reloader = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each copy shares the same captured callback and action; the scope argument is not used.
        return new ClearStateEffect(this.$onClear, this.$reloader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        input.InputUtils.throwIfFailure(obj);
        // Clear runs first, so if it throws, execute is never reached.
        this.$onClear.invoke();
        this.$reloader.execute();
        return core.Unit.INSTANCE;
    }
}
