/*
 * Keeps a shared player in step with navigation. On each destination change it records the new
 * route in the player's settings and marks the player active only for on-demand routes, and only
 * when on-demand is enabled. It releases the player unless the new screen keeps it or hosts it.
 * onDestinationChanged only casts the controller and forwards, and onNavigate does all the work.
 */
package app.ui2;

import app.player.PlayerHolder;

import lang.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import kotlin.text.StringsKt;

public final class LiveTvNavListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final PlayerHolder liveTvPreview;
    public final boolean onDemandEnabled;

    public LiveTvNavListener(PlayerHolder playerHolder, boolean onDemandEnabled) {
        this.liveTvPreview = playerHolder;
        this.onDemandEnabled = onDemandEnabled;
    }

    /** The controller it is registered on is the app's NavHostController. */
    @Override
    public final void onDestinationChanged(androidx.navigation.NavController controller, NavDestination destination, android.os.Bundle arguments) {
        onNavigate((NavHostController) controller, destination);
    }

    public final void onNavigate(NavHostController navHostController, NavDestination destination) {
        PlayerHolder playerHolder = liveTvPreview;
        Intrinsics.checkNotNullParameter("$liveTvPreview", playerHolder);
        Intrinsics.checkNotNullParameter("<anonymous parameter 0>", navHostController);
        Intrinsics.checkNotNullParameter("destination", destination);
        String route = destination.getRoute();
        // A destination with no route counts as the empty route, which matches neither prefix
        // below, so it is treated as a screen without playback.
        if (route == null) {
            route = "";
        }
        app.player.PlayerHolderSettings playbackSettings = playerHolder.settings;
        playbackSettings.b = route;
        boolean onDemandRoute;
        // Example: the route "on_demand/movie" sets onDemandRoute when onDemandEnabled is true;
        // with onDemandEnabled false the same route leaves the player inactive.
        if (onDemandEnabled && StringsKt.startsWith(route, "on_demand/", false)) {
            onDemandRoute = true;
        } else {
            onDemandRoute = false;
        }
        playerHolder.active = onDemandRoute;
        playerHolder.inBackground = false;
        // Release is skipped when the settings' a flag is true, when the route is on-demand, or
        // when the stored route starts with "epg/".
        if (!playbackSettings.a && !onDemandRoute && !StringsKt.startsWith((String) playbackSettings.b, "epg/", false)) {
            playerHolder.release();
        }
        // Reads the field just assigned, so playback is updated only on on-demand routes.
        if (playerHolder.active) {
            playerHolder.updatePlayback();
        }
    }
}
