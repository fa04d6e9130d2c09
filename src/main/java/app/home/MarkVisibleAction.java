/*
 * Runs as a coroutine body that sets a shared boolean MutableState to true and then finishes
 * without suspending. invoke builds a fresh instance through create, bound to the same state, and
 * runs its body right away.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import common.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class MarkVisibleAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState visibleState;

    public MarkVisibleAction(MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MarkVisibleAction markVisibleAction = (MarkVisibleAction) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        markVisibleAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only visibleState carries over, paired with the new
        // continuation.
        return new MarkVisibleAction(this.visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the state is set to true only when the
        // result is not a failure.
        CommonUtils.throwIfFailure(result);
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
