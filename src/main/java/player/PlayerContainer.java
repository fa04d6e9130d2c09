package player;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/** The default series player of the series_detail route (themes may bring their own). */
public final class PlayerContainer {
    private PlayerContainer() {
    }

    /** The series detail screen with its player (see app.ondemand.SeriesDetailScreenKt). */
    public static void SeriesPlayer(NavHostController navController, int seriesId, int episodeId, long positionMs, Composer composer, int changed, int defaults) {
        app.ondemand.SeriesDetailScreenKt.SeriesDetailScreen(navController, seriesId, episodeId, positionMs, composer, 0);
    }
}
