package app.home;

import Attributes.MutableState;
import base.Unit;
import common.CommonUtils;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import scopes.EffectScope;

/**
 * Suspend effect that sets visibleState to true. Its body has no suspension point, so it finishes
 * in one step and never returns COROUTINE_SUSPENDED.
 */
public final class MarkVisibleAction extends SuspendLambda implements SuspendFunction2 {
    public final MutableState visibleState;

    public MarkVisibleAction(MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MarkVisibleAction markVisibleAction = (MarkVisibleAction) create((EffectScope) scope, (Continuation) completion);
        Unit unit = Unit.a;
        markVisibleAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkVisibleAction(this.visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the state changes.
        CommonUtils.throwIfFailure(result);
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.a;
    }
}
