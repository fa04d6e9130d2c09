package app.playback;

/**
 * A player listener that a CleanupTask (kind 4) removes from its player before releasing it.
 */
public interface PlayerUiListener extends androidx.media3.common.Player.Listener {
}
