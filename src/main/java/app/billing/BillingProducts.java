/*
 * Holds the product id sets used for billing: premiumProductIds, built from the monthly
 * subscription and lifetime purchase ids, and themeProductIds, built from four theme purchase ids
 * together with r4.w_2.u.
 */
package app.billing;

import java.util.LinkedHashSet;

public abstract class BillingProducts {

    public static final LinkedHashSet<String> premiumProductIds = r4.B_2.l(r4.B_2.o("premium_monthly_sub"), "premium_lifetime_inapp");

    public static final LinkedHashSet themeProductIds = r4.B_2.k(r4.B_2.p(new String[]{"theme_epg_the_other_guys_inapp", "theme_epg_futuristic_iptv_inapp", "theme_epg_retro_50s_inapp", "theme_epg_sports_night_inapp"}), r4.w_2.u);

    static {
        r4.B_2.k(premiumProductIds, themeProductIds);
    }
}
