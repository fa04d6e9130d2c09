/*
 * Deletes the stored "entitlement" entry as a suspend block for AppRepository. invoke creates a
 * fresh instance via create, runs its body once with Unit and returns Unit whatever the body
 * returned. The body reaches a SecureStore through the repository's analyticsTracker and removes
 * the key from its preferences.
 */
package app.sync;

import app.result.ResultUtils;
import app.storage.SecureStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearEntitlement extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRepository repository;

    public ClearEntitlement(AppRepository appRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearEntitlement clear = (ClearEntitlement) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clear.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearEntitlement(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        ((SecureStore) this.repository.analyticsTracker.u).preferences.edit().remove("entitlement").commit();
        return Unit.INSTANCE;
    }
}
