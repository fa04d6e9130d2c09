/*
 * Coroutine body that closes an Action when it runs, but only if the captured flag asks for it.
 * invoke uses create to build a fresh copy bound to the given CoroutineScope, then runs that copy
 * at once with Unit. invokeSuspend never suspends, so its result is always Unit.
 */
package app.backup.drive;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import actions.Action;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import helpers.ResultUtils;

import kotlin.Unit;

public final class CloseResourceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final boolean shouldClose;
    public final Action resource;

    public CloseResourceAction(boolean z, Action action, Continuation continuation) {
        super(2, continuation);
        this.shouldClose = z;
        this.resource = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies shouldClose and resource into a new instance, so each start stores its own
        // scope.
        CloseResourceAction closeResourceAction = (CloseResourceAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        closeResourceAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CloseResourceAction closeResourceAction = new CloseResourceAction(this.shouldClose, this.resource, continuation);
        closeResourceAction.scope = obj;
        return closeResourceAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure is applied to the resume value before any work is done, so a failed value
        // stops the body before close is reached.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // When shouldClose is false, nothing is touched and Unit is returned.
        if (this.shouldClose) {
            Action action = this.resource;
            // A failure while closing is swallowed.
            try {
                action.close();
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
