package app.home;

/**
 * Moves the screen off the premium entry once the user is premium.
 */
public final class PremiumResetEffect extends coroutines.SuspendLambda implements functions.SuspendFunction2 {
    public final boolean $isPremium;
    public final Attributes.MutableState $screenState;

    public PremiumResetEffect(boolean z, Attributes.MutableState mutableState, continuations.Continuation continuation) {
        super(2, continuation);
        this.$isPremium = z;
        this.$screenState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumResetEffect) create((scopes.CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new PremiumResetEffect(this.$isPremium, this.$screenState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        input.InputUtils.throwIfFailure(obj);
        // Only a PREMIUM screen is replaced, and only with SETTINGS. Any other screen value is
        // left alone, and for non-premium users nothing changes.
        if (this.$isPremium) {
            Attributes.MutableState mutableState = this.$screenState;
            if (mutableState.getValue() == ActionType.PREMIUM) {
                mutableState.setValue(ActionType.SETTINGS);
            }
        }
        return core.Unit.INSTANCE;
    }
}
