/*
 * Four-argument composable body shared by two navigation destinations behind the same gate. Each
 * destination first starts a coroutine body, then shows themed screen content only if the billing
 * model allows ContentType.MULTISCREEN. Otherwise it hands the billing model, a string, a
 * NavigationAction and the captured callback to DvrStatus.show. Variant 0 renders ComposeLambda.
 * Any other variant reads a mode argument from the back stack entry and renders MainScreenLambda
 * with the PlayerMode chosen from it.
 */
package app.ui2;

import android.os.BaseBundle;
import app.billing.ContentType;
import app.channels.PlayerMode;
import app.live.DvrStatus;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;

public final class MultiscreenNavBuilder extends E4.l_2 implements D4.g_2 {
    public final int $variant;
    public final BillingViewModel $navigator;
    public final D4.a_2 $content;
    public final ThemeDefinition $state;
    public final androidx.navigation.NavHostController $controller;
    public final ChannelViewModel this$0;

    public MultiscreenNavBuilder(BillingViewModel billingViewModel, D4.a_2 function0, ThemeDefinition themeDefinition, androidx.navigation.NavHostController navHostController, ChannelViewModel channelViewModel, int i3) {
        super(4);
        this.$variant = i3;
        this.$navigator = billingViewModel;
        this.$content = function0;
        this.$state = themeDefinition;
        this.$controller = navHostController;
        this.this$0 = channelViewModel;
    }

    @Override
    public final Object S(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ((Number) obj4).intValue();
        switch (this.$variant) {
            case 0:
                E4.k_2.f("$this$composable", animatedScope);
                E4.k_2.f("it", navBackStackEntry);
                kotlin.Unit unit = q4.m_2.a;
                // MultiLogPost is created with a null continuation; its c method supplies a real
                // one for the copy that actually runs.
                J.q_2.f(new MultiLogPost(2, null), composer, unit);
                String stringResource = r3.g_2.o(2131689947, composer);
                // The group opens before the feature check. The allowed branch closes it right
                // after the check, and the other branch closes it only after DvrStatus.show, so
                // each path closes it exactly once.
                composer.startReplaceableGroup(-742718876);
                if (this.$navigator.isFeatureAllowed(ContentType.MULTISCREEN)) {
                    composer.endReplaceableGroup();
                    R.b_2 composableLambda = R.g_2.b(composer, -1556622251, new ComposeLambda(this.this$0, 0, this.$controller));
                    ThemeHost.ThemedContent(this.$state, composableLambda, composer, 56);
                } else {
                    NavigationAction navigationAction = new NavigationAction(this.$controller, 4);
                    DvrStatus.show(this.$navigator, stringResource, navigationAction, this.$content, composer, 8, 0);
                    composer.endReplaceableGroup();
                }
                return unit;
            default:
                E4.k_2.f("$this$composable", animatedScope);
                E4.k_2.f("backStackEntry", navBackStackEntry);
                kotlin.Unit unit2 = q4.m_2.a;
                // This destination starts MultiSetup rather than MultiLogPost, and the rest of the
                // branch follows the same gate as variant 0.
                J.q_2.f(new MultiSetup(2, null), composer, unit2);
                String stringResource2 = r3.g_2.o(2131689947, composer);
                composer.startReplaceableGroup(-742720226);
                if (this.$navigator.isFeatureAllowed(ContentType.MULTISCREEN)) {
                    composer.endReplaceableGroup();
                    BaseBundle bundleArguments = navBackStackEntry.getArguments();
                    // A missing arguments bundle or a missing mode key becomes an empty string
                    // before the comparison.
                    String string = bundleArguments != null ? bundleArguments.getString("mode") : null;
                    // PIP is chosen only when M4.s_2.Z returns true for the mode and "pip"; any
                    // other result selects MULTI.
                    PlayerMode playerMode = M4.s_2.Z(string == null ? "" : string, "pip") ? PlayerMode.PIP : PlayerMode.MULTI;
                    R.b_2 composableLambda2 = R.g_2.b(composer, -1252764716, new MainScreenLambda(this.this$0, playerMode, this.$controller));
                    ThemeHost.ThemedContent(this.$state, composableLambda2, composer, 56);
                } else {
                    // Apart from the group key, the denied path differs from variant 0 only in the
                    // NavigationAction variant, 15 instead of 4.
                    NavigationAction navigationAction2 = new NavigationAction(this.$controller, 15);
                    DvrStatus.show(this.$navigator, stringResource2, navigationAction2, this.$content, composer, 8, 0);
                    composer.endReplaceableGroup();
                }
                return unit2;
        }
    }
}
