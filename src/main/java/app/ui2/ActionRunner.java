/*
 * Zero-argument action that calls AppUtilsKt.navigateToDvrOrPaywall with the captured billing
 * model, controller, channel model and app name, and then returns Unit. MainScreenContent builds
 * it with variant 1 for a theme's own home content and with variant 0 for the shared navigation
 * screen.
 */
package app.ui2;

import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.util.AppUtilsKt;

public final class ActionRunner extends E4.l_2 implements D4.a_2 {
    public final int $variant;
    public final String $appName;
    public final BillingViewModel $billing;
    public final androidx.navigation.NavHostController $controller;
    public final ChannelViewModel $handler;

    public ActionRunner(String str, BillingViewModel billingViewModel, androidx.navigation.NavHostController navHostController, ChannelViewModel channelViewModel, int i3) {
        super(0);
        this.$variant = i3;
        this.$appName = str;
        this.$billing = billingViewModel;
        this.$controller = navHostController;
        this.$handler = channelViewModel;
    }

    @Override
    public final Object o() {
        // Variant 0 and every other value make the same call with the same fields, so the variant
        // does not change the outcome.
        switch (this.$variant) {
            case 0:
                AppUtilsKt.navigateToDvrOrPaywall(this.$billing, this.$controller, this.$handler, this.$appName);
                return q4.m_2.a;
            default:
                AppUtilsKt.navigateToDvrOrPaywall(this.$billing, this.$controller, this.$handler, this.$appName);
                return q4.m_2.a;
        }
    }
}
