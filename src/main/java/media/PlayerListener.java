/*
 * Adapts media3's Player.Listener to the app's callback signatures. Six library callbacks get
 * default bodies that call one of the six abstract app methods, reordering arguments or dropping
 * one. Any other Player.Listener callbacks keep the library's own defaults.
 */
package media;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

/**
 * A player listener as the playback screens implement it. Where the app names a callback
 * differently from Player.Listener, the library callback hands on to the app's name.
 */
public interface PlayerListener extends Player.Listener {
    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPlaybackSuppressionChanged(int suppression);

    void onPlayingChanged(boolean isPlaying);

    void onShuffleModeChanged(boolean shuffleModeEnabled);

    void onTimelineChanged(Timeline timeline);

    void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition);

    /**
     * Swaps the arguments; because the overloads differ in parameter order, this calls the app
     * method rather than itself.
     */
    @Override
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        onPlayWhenReadyChanged(reason, playWhenReady);
    }

    @Override
    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        onPlaybackSuppressionChanged(playbackSuppressionReason);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onPlayingChanged(isPlaying);
    }

    @Override
    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        onShuffleModeChanged(shuffleModeEnabled);
    }

    /**
     * The change reason is dropped, so the app method cannot tell why the timeline changed.
     */
    @Override
    default void onTimelineChanged(Timeline timeline, int reason) {
        onTimelineChanged(timeline);
    }

    /**
     * reason moves from last to first; the positions keep their order.
     */
    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        onPositionDiscontinuity(reason, oldPosition, newPosition);
    }
}
