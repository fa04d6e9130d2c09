/*
 * Coroutine body that moves keyboard focus to the given FocusRequester and finishes at once
 * without suspending.
 */
package app.settings;

import androidx.compose.ui.focus.FocusRequester;
import keyinput.KeyInputUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester onComplete;

    public DismissCoroutine(FocusRequester onComplete, Continuation continuation) {
        super(2, continuation);
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // Each call builds a fresh instance through create with the new continuation and then runs
        // it, so the same lambda can be started many times.
        return ((DismissCoroutine) create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(this.onComplete, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KeyInputUtils.throwIfFailure(obj);
        // Compose's requestFocus expects the requester to be attached to a node in the
        // composition, so this should run once that node is composed.
        this.onComplete.requestFocus();
        return Unit.INSTANCE;
    }
}
