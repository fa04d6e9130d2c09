/*
 * Coroutine body that sends the user to provider setup unless providerEnabled is already true. a0
 * builds a fresh instance through c with the given continuation and runs g with Unit, so each
 * launch reads the state anew.
 */
package app.ui2;

public final class ProviderSetupEffect extends w4.i_2 implements D4.e_2 {
    public final androidx.navigation.NavHostController $navigator;
    public final androidx.compose.runtime.State $providerEnabled;

    public ProviderSetupEffect(androidx.navigation.NavHostController navigator, androidx.compose.runtime.State providerEnabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$navigator = navigator;
        this.$providerEnabled = providerEnabled;
    }

    @Override
    public final Object a0(Object coroutineScope, Object continuation) {
        return ((ProviderSetupEffect) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object coroutine, kotlin.coroutines.Continuation coroutineContinuation) {
        return new ProviderSetupEffect(this.$navigator, this.$providerEnabled, coroutineContinuation);
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        // The state is read once per run. A true value returns Unit at once without navigating,
        // and the state is not watched after that.
        if (((Boolean) this.$providerEnabled.getValue()).booleanValue()) {
            return q4.m_2.a;
        }
        androidx.navigation.NavHostController navigator = this.$navigator;
        NavDestinations navDestinations = NavDestinations.providerSetupRouteTwo;
        // The NavDestinations value is cast to Function1 and passed as navigate's option argument
        // for the "provider_setup" route.
        navigator.navigate("provider_setup", (kotlin.jvm.functions.Function1) navDestinations);
        return q4.m_2.a;
    }
}
