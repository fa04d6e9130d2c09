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
}
