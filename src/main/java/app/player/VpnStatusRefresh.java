/*
 * Runs PlaybackSafety.refresh once as a coroutine body. The arity given to the constructor is
 * stored, but create always uses 2, which is the arity of a (scope, continuation) lambda.
 */
package app.player;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.input.CoreUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VpnStatusRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public VpnStatusRefresh(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Nothing is captured, so a fresh instance needs only the continuation.
        return new VpnStatusRefresh(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VpnStatusRefresh vpnStatusRefresh = (VpnStatusRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        vpnStatusRefresh.invokeSuspend(unit);
        // With no suspension point, the refresh finishes within this call and Unit is returned at
        // once.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result handed in on resumption instead of refreshing.
        CoreUtils.throwOnFailure(obj);
        PlaybackSafety.refresh();
        return Unit.INSTANCE;
    }
}
