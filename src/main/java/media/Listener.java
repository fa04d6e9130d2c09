package media;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * A player listener as the on-demand preview declares it, under short callback names. Only the
 * callbacks that the preview acts on, M (playing changed) and c (playback state changed), are
 * handed on from Player.Listener; the others are declared for the preview's empty bodies.
 */
public interface Listener extends Player.Listener {
    void B(CueGroup cueGroup);

    void C(boolean z);

    void F(MediaMetadata mediaMetadata);

    void G(List list);

    void I(int i, boolean z);

    void J(int i, boolean z);

    void K(Player player, Player.Events events);

    void L(float f);

    void M(boolean isPlaying);

    void a(VideoSize videoSize);

    void b(int i);

    void c(int playbackState);

    void d(int i);

    void f(MediaItem mediaItem, int i);

    void g(PlaybackException error);

    void h(PlaybackException error);

    void i(DeviceInfo deviceInfo);

    void j(Tracks tracks);

    void l(Player.Commands commands);

    void o(boolean z);

    void r(int i, int i2);

    void s(int i);

    void t(Timeline timeline);

    void w(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition);

    void x(PlaybackParameters playbackParameters);

    void y(boolean z);

    void z();

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        M(isPlaying);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        c(playbackState);
    }
}
