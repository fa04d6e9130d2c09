/*
 * A coroutine body that runs once and moves focus back to a status entry when no status is
 * selected. invoke builds a fresh copy through create and drives invokeSuspend directly. The body
 * has no suspension point, so it finishes within that call and invoke returns Unit.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Looked up with the current focusedStatus value through r4.y_2.h. The value found is cast to
     * FocusRequester before requestFocus is called on it.
     */
    public final Map focusRequesters;
    public final MutableState selectedStatus;
    public final MutableState focusedStatus;

    public CacheCheckCoroutine(Map focusRequesters, MutableState selectedStatus, MutableState focusedStatus, Continuation continuation) {
        super(2, continuation);
        this.focusRequesters = focusRequesters;
        this.selectedStatus = selectedStatus;
        this.focusedStatus = focusedStatus;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheCheckCoroutine cacheCheckCoroutine = (CacheCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cacheCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheCheckCoroutine(this.focusRequesters, this.selectedStatus, this.focusedStatus, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with holds a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // With nothing selected, focus the requester of the last focused status.
        if (((StorageStatus) this.selectedStatus.getValue()) == null) {
            StorageStatus status = (StorageStatus) this.focusedStatus.getValue();
            ((androidx.compose.ui.focus.FocusRequester) r4.y_2.h(this.focusRequesters, status)).requestFocus();
        }
        return Unit.INSTANCE;
    }
}
