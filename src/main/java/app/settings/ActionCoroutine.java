/*
 * Wraps one Action as a two-argument suspend lambda. invoke builds a fresh copy through create,
 * which stores the passed scope, then runs invokeSuspend once on that copy. invokeSuspend performs
 * the action and swallows any error it throws.
 */
package app.settings;

import app.actions.Action;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.SluiceUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Action action;
    /**
     * Set only by create on the new instance, never on the instance that receives invoke.
     */
    public Object scope;

    public ActionCoroutine(Action action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so concurrent invokes do not share the scope field.
        ActionCoroutine coroutine = (ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionCoroutine coroutine = new ActionCoroutine(this.action, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming resume value goes through SluiceUtils.throwIfFailure before the action
        // runs.
        SluiceUtils.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Action action = this.action;
        // Any Throwable from perform is handed to SluiceUtils.toFailure and that result is
        // dropped, so the caller always gets Unit and the action is not retried.
        try {
            action.perform();
        } catch (Throwable error) {
            SluiceUtils.toFailure(error);
        }
        return Unit.INSTANCE;
    }
}
