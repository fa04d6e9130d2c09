/*
 * Forwards media3 Player.Listener callbacks to short-named abstract methods, so an implementer
 * writes those methods instead of the media3 ones. Eleven default overrides each forward one
 * callback, usually with the same arguments. Error callbacks are the exception: their
 * PlaybackException is wrapped in a v1.n_2 first. Every implementer must still supply all
 * twenty-seven abstract methods, including those no default here calls.
 */
package o1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import java.util.List;

/**
 * The player listener that the project's listener classes implement under short names. The
 * callbacks that any of them acts on are handed on from media3's Player.Listener; the others are
 * left empty in every listener and receive nothing.
 */
public interface O_2 extends Player.Listener {
    void B(androidx.media3.common.text.CueGroup cues);

    void C(boolean value);

    void F(H_2 value);

    void G(List cues);

    void I(int value, boolean enabled);

    void J(int value, boolean enabled);

    /**
     * Receives the player and the bundled event set from onEvents, which media3 sends after the
     * individual callbacks of the same change.
     */
    void K(Player player, Player.Events events);

    void L(float volume);

    void M(boolean isPlaying);

    void a(VideoSize videoSize);

    void b(int value);

    void c(int playbackState);

    void d(int value);

    void f(MediaItem mediaItem, int reason);

    void g(v1.n_2 error);

    void h(v1.n_2 error);

    void i(F value);

    void j(b0_2 value);

    void l(M_2 value);

    void o(boolean value);

    void r(int width, int height);

    void s(int value);

    void t(d0_2 value);

    void w(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition);

    void x(L_2 value);

    void y(boolean value);

    void z();

    @Override
    default void onEvents(Player player, Player.Events events) {
        K(player, events);
    }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        f(mediaItem, reason);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        M(isPlaying);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        c(playbackState);
    }

    /**
     * Wraps the error in a v1.n_2, so g only ever receives the wrapped form.
     */
    @Override
    default void onPlayerError(PlaybackException error) {
        g(new v1.n_2(error));
    }

    /**
     * A null error is passed on as null rather than wrapped; media3 sends null here when the error
     * clears.
     */
    @Override
    default void onPlayerErrorChanged(PlaybackException error) {
        h(error != null ? new v1.n_2(error) : null);
    }

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        a(videoSize);
    }

    @Override
    default void onRenderedFirstFrame() {
        z();
    }

    @Override
    default void onSurfaceSizeChanged(int width, int height) {
        r(width, height);
    }

    @Override
    default void onVolumeChanged(float volume) {
        L(volume);
    }

    /**
     * Forwards the list form of the cue callback; the CueGroup form has no default here, so B is
     * not reached through this interface.
     */
    @Override
    default void onCues(List cues) {
        G(cues);
    }
}
