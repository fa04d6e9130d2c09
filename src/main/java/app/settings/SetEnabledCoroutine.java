/*
 * Coroutine body run as a Compose effect that drops focus from any focused node and then focuses
 * onComplete, with no suspension point.
 */
package app.settings;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusRequester;
import keyinput.KeyInputUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager preferences;
    public final FocusRequester onComplete;

    public SetEnabledCoroutine(FocusManager preferences, FocusRequester onComplete, Continuation continuation) {
        super(2, continuation);
        this.preferences = preferences;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // Builds a new instance bound to the given continuation before running it, so each launch
        // has its own state.
        return ((SetEnabledCoroutine) create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetEnabledCoroutine(this.preferences, this.onComplete, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The FocusManager must be a FocusOwnerImpl for the cast, and clearFocus(true) forces
        // focus off the current node even if it would keep it, before requestFocus moves focus to
        // the dialog's target.
        KeyInputUtils.throwIfFailure(obj);
        ((FocusOwnerImpl) this.preferences).clearFocus(true);
        this.onComplete.requestFocus();
        return Unit.INSTANCE;
    }
}
