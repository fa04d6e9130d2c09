/*
 * Supplies the composable bodies of two navigation routes, with the constructor used fixing which
 * one runs. The DVR body starts a one-time effect, then checks billing for Feature.DVR. When the
 * feature is blocked, it shows DvrStatus's locked screen with a back action. When it is allowed,
 * it provides the stored theme around ActionBarContent variant 0. The feature body reads a
 * "feature" argument, with "Premium" as its default. It then provides the theme around a
 * RestoreSetupScreen that gets billing, the name, onBack and the nav controller.
 */
package app.ui2;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import app.sync.BillingViewModel;
import app.live.DvrStatus;
import features.Feature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import lang.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import resources.StringResources;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;

/**
 * Route bodies: the DVR screen (variant 0, locked when the feature is not
 * allowed) and the feature screen (variant 1).
 */
public final class DvrRouteContent extends Lambda implements Function4 {
    /**
     * Set only by the constructor chosen: 0 for the billing-first signature, 1 for the theme-first
     * one. The two signatures differ only in argument order, so the caller's choice of order
     * selects the route.
     */
    public final int variant;
    public final BillingViewModel billing;
    public final Function0 onBack;
    public final ThemeDefinition theme;
    public final NavHostController navController;

    /**
     * Billing, onBack, theme, nav controller: this ordering builds the DVR route body.
     */
    public DvrRouteContent(BillingViewModel billingviewmodel, Function0 function0, ThemeDefinition themedefinition, NavHostController navhostcontroller) {
        super(4);
        this.variant = 0;
        this.billing = billingviewmodel;
        this.onBack = function0;
        this.theme = themedefinition;
        this.navController = navhostcontroller;
    }

    /**
     * Theme, billing, onBack, nav controller: this ordering builds the feature route body.
     */
    public DvrRouteContent(ThemeDefinition themedefinition, BillingViewModel billingviewmodel, Function0 function0, NavHostController navhostcontroller) {
        super(4);
        this.variant = 1;
        this.theme = themedefinition;
        this.billing = billingviewmodel;
        this.onBack = function0;
        this.navController = navhostcontroller;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope animatedscope = (AnimatedContentScope)obj;
                NavBackStackEntry navbackstackentry = (NavBackStackEntry)obj1;
                Composer composer = (Composer)obj2;
                ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", animatedscope);
                Intrinsics.checkNotNullParameter("it", navbackstackentry);
                Unit unit = Unit.INSTANCE;
                // The effect is keyed on the constant Unit, so recomposition alone never restarts
                // it.
                ComposeUtils.LaunchedEffect(new DvrScreenEffect(2, null), composer, unit);
                composer.startReplaceableGroup(-742713149);
                Feature feature = Feature.DVR;
                // When the feature is not allowed, the locked screen gets a resource string, a
                // NavigationAction with code 9 and the caller's onBack. The themed content is then
                // not composed at all.
                if (!this.billing.isFeatureAllowed(feature)) {
                    String s = StringResources.stringResource(2131689676, composer);
                    NavigationAction navigationAction = new NavigationAction(this.navController, 9);
                    DvrStatus.show(this.billing, s, navigationAction, this.onBack, composer, 8, 0);
                    // Both branches end the same group before continuing, so ThemeHost.provide in
                    // the allowed branch runs outside it.
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    // ActionBarContent variant 0 reads the theme from the composition local, so it
                    // sees the theme provided here.
                    ComposableLambda composablelambda = ComposableLambdas.composableLambda(composer, 1288679418, new ActionBarContent(navController, 0));
                    ThemeHost.provide(theme, composablelambda, composer, 56);
                }
                return unit;
            default:
                AnimatedContentScope scope = (AnimatedContentScope)obj;
                NavBackStackEntry entry = (NavBackStackEntry)obj1;
                Composer composer2 = (Composer)obj2;
                ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", scope);
                Intrinsics.checkNotNullParameter("backStackEntry", entry);
                BaseBundle arguments = entry.getArguments();
                String featureName = arguments != null ? arguments.getString("feature") : null;
                // A missing bundle or key gives "", and the blank check below then turns it into
                // "Premium". A value of only spaces becomes "Premium" too.
                if (featureName == null) featureName = "";
                if (kotlin.text.StringsKt.isBlank(featureName)) featureName = "Premium";
                ComposableLambda composablelambda2 = ComposableLambdas.composableLambda(composer2, 377106813, new RestoreSetupScreen(billing, featureName, onBack, navController, 0));
                ThemeHost.provide(theme, composablelambda2, composer2, 56);
                return Unit.INSTANCE;
        }
    }
}
