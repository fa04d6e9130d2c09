package app.ui2;

/**
 * One-shot effect that clears navigation and opens settings or the paywall, depending on premium
 * status.
 */
public final class OpenSettingsEffect extends continuations.SuspendLambda implements functions.SuspendFunction2 {

    public final Attributes.AnimatedState premiumState;
    public final navigation.NavHostController navigator;

    public OpenSettingsEffect(final navigation.NavHostController nav,
            final Attributes.AnimatedState state,
            final coroutines.Continuation continuation) {
        super(2, continuation);
        navigator = nav;
        premiumState = state;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(final Object coroutineScope,
        final Object continuation) {
        // Each invoke runs a fresh instance built by create.
        return ((core.Unit)((OpenSettingsEffect)create((scope.CoroutineScope)coroutineScope, (coroutines.Continuation)continuation))
                .invokeSuspend(core.Unit.INSTANCE));
    }

    @Override // continuations.SuspendLambda
    public final coroutines.Continuation create(final Object coroutineScope,
                                                final coroutines.Continuation continuation) {
        return new OpenSettingsEffect(navigator, premiumState, continuation);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(final Object result) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultUtils.throwIfFailure(result);
        // reset runs before either navigate call.
        navigator.reset();
        // Premium status is read once, when the effect runs. A later change does not trigger
        // navigation again.
        if (((app.billing.DeviceInfo)premiumState.getValue()).isPremium()) {
            
            NavigationActionLambda nav = NavigationActionLambda.navActionFifteenth;
            navigator.navigate("epg/__settings__", nav);
        } else {
            NavigationActionLambda dest = NavigationActionLambda.navActionSixth;
            // Non-premium users are sent to the paywall with the Premium feature argument.
            navigator.navigate("paywall?feature=Premium", dest);
        }
        
        return core.Unit.INSTANCE;
    }
}
