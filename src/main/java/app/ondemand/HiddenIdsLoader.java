/*
 * Coroutine body that loads three stored id collections through BrowseHelpers and publishes them
 * into three Compose states for the caller's UI. invoke builds a fresh copy through create, bound
 * to the new continuation, and runs invokeSuspend on it at once. The body has no suspension point,
 * so it always finishes in that single step and returns Unit.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.core.SluiceUtils;

public final class HiddenIdsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState continueIdsState;
    public final MutableState historyIdsState;
    public final MutableState hiddenIdsState;

    public HiddenIdsLoader(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.continueIdsState = mutableState;
        this.historyIdsState = mutableState2;
        this.hiddenIdsState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HiddenIdsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored; only the captured context and the three states are
        // carried into the new instance, so each launch gets its own continuation.
        return new HiddenIdsLoader(this.context, this.continueIdsState, this.historyIdsState, this.hiddenIdsState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        Context context = this.context;
        // continueIdsState receives the getMyListIds result, historyIdsState the ids stored under
        // "hidden_continue_ids", and hiddenIdsState those under "hidden_history_ids". The field
        // names do not follow the keys, so go by these calls when wiring states.
        this.continueIdsState.setValue(BrowseHelpers.getMyListIds(context));
        this.historyIdsState.setValue(BrowseHelpers.loadStoredIds(context, "hidden_continue_ids"));
        this.hiddenIdsState.setValue(BrowseHelpers.loadStoredIds(context, "hidden_history_ids"));
        return Unit.INSTANCE;
    }
}
