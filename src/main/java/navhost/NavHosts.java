package navhost;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

/** The navigation host that holds the app's routes. */
public final class NavHosts {
    private NavHosts() {
    }

    public static void navHost(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 builder, Composer composer, int changed, int defaults) {
        // The size transform comes before the builder in this overload; the builder's change and
        // default bits move along with it.
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, builder, composer,
                changed & 0x0FFFFFFF, ((changed >> 28) & 7) << 1, (defaults & 0x1FF) | 0x200 | (((defaults >> 9) & 1) << 10));
    }
}
