package app.settings;

import app.core.SluiceUtils;
import control.Action;
import control.Connection;
import control.Monitor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a sync on the connection and then executes the action, once, without suspending.
 */
public final class SyncCoroutine extends SuspendLambda implements Function2 {
    public final Connection settingsStore;
    public final Action syncer;

    public SyncCoroutine(Connection settingsStore, Action syncer, Continuation continuation) {
        super(2, continuation);
        this.settingsStore = settingsStore;
        this.syncer = syncer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncCoroutine coroutine = (SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCoroutine(this.settingsStore, this.syncer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        ((Monitor) this.settingsStore).sync(true, true);
        // execute runs only after sync(true, true) returns. The cast to Monitor throws
        // ClassCastException if the Connection is not a Monitor.
        this.syncer.execute();
        return Unit.INSTANCE;
    }
}
