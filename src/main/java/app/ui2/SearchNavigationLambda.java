/*
 * One-argument callback that turns its input into navigation on the stored navigator, or into a
 * Boolean test. Codes 0 and 1 open a search route carrying an encoded query, and codes 2 to 5 open
 * the plain "search" route whatever card they receive. Any other code returns whether the
 * navigator's back stack map lacks the given destination's id.
 */
package app.ui2;

import android.net.Uri;

import app.sync.OnDemandCard;
import app.util.DensityUtils;

public final class SearchNavigationLambda extends E4.l_2 implements D4.c_2 {
    public final int $switch_field;
    public final androidx.navigation.NavHostController $navigator;

    public SearchNavigationLambda(androidx.navigation.NavHostController navigator, int switchField) {
        super(1);
        this.$switch_field = switchField;
        this.$navigator = navigator;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.$switch_field) {
            case 0:
                String query = (String) obj;
                E4.k_2.f("query", query);
                // Uri.encode percent-encodes the query so that spaces and reserved characters
                // cannot break the route. For example, "news 24" becomes "news%2024" before
                // DensityUtils.buildRoute combines it with "search?query=".
                String route = DensityUtils.buildRoute("search?query=", Uri.encode(query));
                w2.x_2.i(this.$navigator, route, null, 6);
                return q4.m_2.a;
            case 1:
                String query2 = (String) obj;
                E4.k_2.f("query", query2);
                String route2 = DensityUtils.buildRoute("search?query=", Uri.encode(query2));
                w2.x_2.i(this.$navigator, route2, null, 6);
                return q4.m_2.a;
            case 2:
                // The card is passed to E4.k_2.f under the name "it" and is otherwise unused, so
                // every card leads to the same route.
                OnDemandCard onDemandCard = (OnDemandCard) obj;
                E4.k_2.f("it", onDemandCard);
                w2.x_2.i(this.$navigator, "search", null, 6);
                return q4.m_2.a;
            case 3:
                OnDemandCard onDemandCard2 = (OnDemandCard) obj;
                E4.k_2.f("it", onDemandCard2);
                w2.x_2.i(this.$navigator, "search", null, 6);
                return q4.m_2.a;
            case 4:
                OnDemandCard onDemandCard3 = (OnDemandCard) obj;
                E4.k_2.f("it", onDemandCard3);
                w2.x_2.i(this.$navigator, "search", null, 6);
                return q4.m_2.a;
            case 5:
                OnDemandCard onDemandCard4 = (OnDemandCard) obj;
                E4.k_2.f("it", onDemandCard4);
                w2.x_2.i(this.$navigator, "search", null, 6);
                return q4.m_2.a;
            // Unlike the other codes, which return Unit, these return a Boolean, so a caller must
            // expect the result type that matches the code it built.
            case 6:
                androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) obj;
                E4.k_2.f("destination", destination);
                // Case 6 and any higher value return true only when the navigator's back stack map
                // has no entry for the destination's id.
                return Boolean.valueOf(!NavStateAccess.backStackMap(this.$navigator).containsKey(destination.getId()));
            default:
                androidx.navigation.NavDestination destination2 = (androidx.navigation.NavDestination) obj;
                E4.k_2.f("destination", destination2);
                return Boolean.valueOf(!NavStateAccess.backStackMap(this.$navigator).containsKey(destination2.getId()));
        }
    }
}
