/*
 * Zero-argument callback that moves the stored navigator according to a fixed code. Each code
 * makes one of three calls: navigate with a route string and an option value, w2.x_2.i with a
 * route, null and 6, or popBackStack. Several codes share the same behaviour, and any unmatched
 * code, including negatives and values above 23, pops the back stack.
 */
package app.ui2;

import app.live.ContentType;
import app.live.ContentTypeCompanion;

public final class NavigationAction extends E4.l_2 implements D4.a_2 {
    public final int $switch_field;
    public final androidx.navigation.NavHostController $navigator;

    public NavigationAction(androidx.navigation.NavHostController navigator, int switchField) {
        super(0);
        this.$switch_field = switchField;
        this.$navigator = navigator;
    }

    @Override
    public final Object o() {
        kotlin.Unit unit = q4.m_2.a;
        androidx.navigation.NavHostController navigator = this.$navigator;
        switch (this.$switch_field) {
            case 0:
                // Codes 0 and 2 both open the premium paywall route, but with different
                // NavDestinations option values.
                navigator.navigate("paywall?feature=Premium", NavDestinations.premiumPaywallRoute);
                return unit;
            case 1:
                // Codes 1 and 3 behave identically, both opening the EPG settings route.
                navigator.navigate("epg/__settings__", NavigationActionLambda.navActionFifteenth);
                return unit;
            case 2:
                navigator.navigate("paywall?feature=Premium", NavDestinations.premiumPaywallRouteTwo);
                return unit;
            case 3:
                navigator.navigate("epg/__settings__", NavigationActionLambda.navActionFifteenth);
                return unit;
            case 4:
                // Codes 4, 5, 6, 9, 11, 12, 13, 15, 17 and 23 only pop the back stack, and the
                // result of popBackStack is discarded.
                navigator.popBackStack();
                return unit;
            case 5:
                navigator.popBackStack();
                return unit;
            case 6:
                navigator.popBackStack();
                return unit;
            case 7:
                // Codes 7, 10 and 14 all open "mainScreen", each with its own option value; code
                // 19 also reaches that route, through w2.x_2.i.
                navigator.navigate("mainScreen", NavigationActionLambda.navActionSeventeenth);
                return unit;
            case 8:
                navigator.navigate("epg/__home__", NavigationActionLambda.navActionNineteenth);
                return unit;
            case 9:
                navigator.popBackStack();
                return unit;
            case 10:
                navigator.navigate("mainScreen", NavDestinations.mainScreenRoute);
                return unit;
            case 11:
                navigator.popBackStack();
                return unit;
            case 12:
                navigator.popBackStack();
                return unit;
            case 13:
                navigator.popBackStack();
                return unit;
            case 14:
                navigator.navigate("mainScreen", NavigationActionLambda.navActionNinth);
                return unit;
            case 15:
                navigator.popBackStack();
                return unit;
            case 16:
                // Code 16 is the forward action of MainScreenLambda's multi-screen setup; code 17
                // is its back action.
                w2.x_2.i(navigator, "multi_live", null, 6);
                return unit;
            case 17:
                navigator.popBackStack();
                return unit;
            case 18:
                // Code 18 is the only one that opens the device settings route.
                navigator.navigate("settings/devices", NavigationActionLambda.navActionTwentySixth);
                return unit;
            case 19:
                w2.x_2.i(navigator, "mainScreen", null, 6);
                return unit;
            case 20:
                w2.x_2.i(navigator, "epg/__home__", null, 6);
                return unit;
            case 21: {
                // Reading the companion makes sure the class is initialized.
                ContentTypeCompanion companion = ContentType.companion;
                w2.x_2.i(navigator, "on_demand/vod", null, 6);
                return unit;
            }
            case 22: {
                ContentTypeCompanion companion = ContentType.companion;
                w2.x_2.i(navigator, "on_demand/series", null, 6);
                return unit;
            }
            case 23:
                navigator.popBackStack();
                return unit;
            default:
                navigator.popBackStack();
                return unit;
        }
    }
}
