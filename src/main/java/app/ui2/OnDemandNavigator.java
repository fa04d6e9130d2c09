/*
 * Zero-argument action that routes through AppUtilsKt.navigateOrPaywall with the captured billing
 * model, controller and app name, and takes the content type and route from the variant. Variants
 * 0 and 3 go to VOD at "on_demand/vod". Variant 2 goes to multiscreen at
 * "multi_assign?mode=multi". Variant 1 and every other value go to series at "on_demand/series".
 */
package app.ui2;

import app.billing.ContentType;
import app.live.RecentLiveChannels;
import app.sync.BillingViewModel;
import app.util.AppUtilsKt;

public final class OnDemandNavigator extends E4.l_2 implements D4.a_2 {
    public final int $variant;
    public final String $appName;
    public final BillingViewModel $billing;
    public final androidx.navigation.NavHostController $controller;

    public OnDemandNavigator(String str, BillingViewModel billingViewModel, androidx.navigation.NavHostController navHostController, int i3) {
        super(0);
        this.$variant = i3;
        this.$appName = str;
        this.$billing = billingViewModel;
        this.$controller = navHostController;
    }

    @Override
    public final Object o() {
        kotlin.Unit unit = q4.m_2.a;
        // MainScreenContent uses 2, 3 and 4 in its themed branch and 0 and 1 in its shared branch.
        // For example, variant 4 falls into the default case and behaves exactly like variant 1.
        switch (this.$variant) {
            case 0: {
                ContentType contentType = ContentType.VOD;
                RecentLiveChannels companion = RecentLiveChannels.INSTANCE;
                AppUtilsKt.navigateOrPaywall(this.$billing, this.$controller, contentType, "on_demand/vod", this.$appName);
                return unit;
            }
            case 1: {
                ContentType contentType = ContentType.SERIES;
                RecentLiveChannels companion = RecentLiveChannels.INSTANCE;
                AppUtilsKt.navigateOrPaywall(this.$billing, this.$controller, contentType, "on_demand/series", this.$appName);
                return unit;
            }
            case 2:
                AppUtilsKt.navigateOrPaywall(this.$billing, this.$controller, ContentType.MULTISCREEN, "multi_assign?mode=multi", this.$appName);
                return unit;
            case 3: {
                ContentType contentType = ContentType.VOD;
                RecentLiveChannels companion = RecentLiveChannels.INSTANCE;
                AppUtilsKt.navigateOrPaywall(this.$billing, this.$controller, contentType, "on_demand/vod", this.$appName);
                return unit;
            }
            default: {
                ContentType contentType = ContentType.SERIES;
                RecentLiveChannels companion = RecentLiveChannels.INSTANCE;
                AppUtilsKt.navigateOrPaywall(this.$billing, this.$controller, contentType, "on_demand/series", this.$appName);
                return unit;
            }
        }
    }
}
