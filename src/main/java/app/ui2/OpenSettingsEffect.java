/*
 * Coroutine body that pops the top back-stack entry, then opens the settings route if the device
 * info held in the shared state reports premium, and otherwise opens the paywall for the Premium
 * feature. invoke builds a fresh instance through create, carrying over the same navigator and
 * state, and runs invokeSuspend on it once. Nothing in the body suspends, so it always completes
 * in that single call.
 */
package app.ui2;

import androidx.compose.runtime.State;

public final class OpenSettingsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final State premiumState;
    public final androidx.navigation.NavHostController navigator;

    public OpenSettingsEffect(final androidx.navigation.NavHostController nav,
            final State state,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        navigator = nav;
        premiumState = state;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(final Object coroutineScope,
        final Object continuation) {
        return ((kotlin.Unit)((OpenSettingsEffect)create((kotlinx.coroutines.CoroutineScope)coroutineScope, (kotlin.coroutines.Continuation)continuation))
                .invokeSuspend(core.Unit.INSTANCE));
    }

    @Override // continuations.SuspendLambda
    public final kotlin.coroutines.Continuation create(final Object coroutineScope,
                                                final kotlin.coroutines.Continuation continuation) {
        // create copies only the two captured references into the new instance and does not keep
        // the scope it is given.
        return new OpenSettingsEffect(navigator, premiumState, continuation);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the back stack is touched, so a failure leaves
        // navigation unchanged.
        results.ResultUtils.throwIfFailure(result);
        // The theme_store entry is popped before either navigate call.
        navigator.popBackStack();
        // The state is read when the body runs, not when the effect is built, so the branch
        // follows the premium value current at that moment.
        if (((app.billing.DeviceInfo)premiumState.getValue()).isPremium()) {
            
            NavigationActionLambda nav = NavigationActionLambda.navActionFifteenth;
            navigator.navigate("epg/__settings__", nav);
        } else {
            NavigationActionLambda dest = NavigationActionLambda.navActionSixth;
            navigator.navigate("paywall?feature=Premium", dest);
        }
        
        return core.Unit.INSTANCE;
    }
}
