/*
 * Coroutine body that, for a premium user, moves the shared screen state from PREMIUM to SETTINGS
 * so they are not left on the PREMIUM action. Any other value, or a non-premium user, leaves the
 * state untouched.
 */
package app.home;

import androidx.compose.runtime.MutableState;

public final class PremiumResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isPremium;
    public final MutableState $screenState;

    public PremiumResetEffect(boolean z, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        // The premium flag is captured at construction, so a change in it is seen only by a new
        // instance.
        this.$isPremium = z;
        this.$screenState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumResetEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PremiumResetEffect(this.$isPremium, this.$screenState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        input.InputUtils.throwIfFailure(obj);
        if (this.$isPremium) {
            MutableState mutableState = this.$screenState;
            // The identity comparison holds because ActionType values are enum constants, as
            // ordinal() shows.
            if (mutableState.getValue() == ActionType.PREMIUM) {
                mutableState.setValue(ActionType.SETTINGS);
            }
        }
        return core.Unit.INSTANCE;
    }
}
