/*
 * Adapts the navigation graph's four-argument composable lambda to the billing-portal screen.
 * invoke checks that the scope and back-stack entry are non-null, ignores both afterwards, and
 * calls SubscriptionScreen with the stored view model, the back action and the composer, passing 0
 * for the changed flags.
 */
package app.phone.checkout;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.sync.BillingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/** Body of the "subscription" route: the billing-portal screen (SubscriptionScreen). */
public final class SubscriptionRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final BillingViewModel billing;
    /**
     * Handed to SubscriptionScreen, which runs it when the system back key is pressed.
     */
    public final Function0<Unit> onBack;

    public SubscriptionRouteContent(BillingViewModel billing, Function0 onBack) {
        this.billing = billing;
        this.onBack = onBack;
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        SubscriptionScreenKt.SubscriptionScreen(billing, onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
