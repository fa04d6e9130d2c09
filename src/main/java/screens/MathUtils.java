package screens;

import androidx.media3.exoplayer.ExoPlayer;

/** Steps of the series player's panels under the names its files use. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Moves playback by deltaMs, kept within the item (not past its end when the duration is known). */
    public static void seekTo(ExoPlayer player, long deltaMs) {
        long target = Math.max(player.getCurrentPosition() + deltaMs, 0L);
        long duration = player.getDuration();
        if (duration > 0L) {
            target = Math.min(target, duration);
        }
        player.seekTo(target);
    }

    /** A season of the series player's season list (see SeriesPanelsKt.SeasonItem). */
    public static void seasonItem(app.sync.SeasonSummary season, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SeriesPanelsKt.SeasonItem(season, selected, onClick, modifier, composer, changed, defaults);
    }

    /** The series player's season list (see SeriesPanelsKt.SeasonColumn). */
    public static void selectableColumn(java.util.List seasons, Integer selected, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.focus.FocusRequester firstFocus, androidx.compose.ui.focus.FocusRequester rightFocus, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SeriesPanelsKt.SeasonColumn(seasons, selected, onSelect, firstFocus, rightFocus, modifier, composer, changed, defaults);
    }
}
