/*
 * Player listener that runs one of four behaviours chosen by kind, turning playback-state,
 * media-item, video-size and error callbacks into writes on two state holders. Kind 0 publishes
 * video format info and clears both states on a media-item change; kind 1 drives a flag and a
 * message for a PiP stream; kind 2 tracks readiness and shows "Recording unavailable" on error;
 * kind 3 reports channel load failures. The four-argument constructor sets any kind, while the
 * three-argument constructors fix kind 1 or 3. Callbacks without a body do nothing.
 */
package app.player;

import J.U_2;

import app.epg2.ChannelGuideKt;

import app.live.Channel;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import o1.O_2;
import androidx.media3.common.Player.PositionInfo;
import o1.b0_2;
import o1.d0_2;

public final class PlaybackEventListener implements O_2 {
    // Selects which of the merged listener behaviours this instance runs.
    public final int kind;
    public final U_2 messageState;
    /**
     * Typed Object because kind 3 stores a Channel here; every other kind stores a U_2 and casts
     * it on use.
     */
    public final Object playingState;
    public final ExoPlayer player;

    public PlaybackEventListener(int kind, U_2 messageState, U_2 playingState, ExoPlayer player) {
        this.kind = kind;
        this.messageState = messageState;
        this.playingState = playingState;
        this.player = player;
    }

    @Override
    public final void B(androidx.media3.common.text.CueGroup cues) {
    }

    @Override
    public final void C(boolean enabled) {
    }

    @Override
    public final void F(o1.H_2 metadata) {
    }

    @Override
    public final void G(List cues) {
    }

    @Override
    public final void I(int value, boolean enabled) {
    }

    @Override
    public final void J(int value, boolean enabled) {
    }

    @Override
    public final void K(androidx.media3.common.Player player, androidx.media3.common.Player.Events events) {
    }

    @Override
    public final void L(float volume) {
    }

    @Override
    public final void M(boolean enabled) {
    }

    @Override
    public final void a(androidx.media3.common.VideoSize videoSize) {
        // Only kind 0 reacts: mask 4 keeps the delivered size and reads the current format from
        // the player before publishing into messageState.
        switch (this.kind) {
            case 0:
                E4.k_2.f("videoSize", videoSize);
                VideoFormatEffect.publishVideoFormat(this.player, this.messageState, null, videoSize, 4);
                return;
            default:
                return;
        }
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(int playbackState) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                VolumeController.refreshPlayer(this.player);
                // For kind 1 the flag in messageState is set for state 3 or 4 and cleared for any
                // other value, after VolumeController.refreshPlayer has run.
                ChannelGuideKt.setFlag(this.messageState, playbackState == 3 || playbackState == 4);
                break;
            case 2:
                // Kind 2 stores readiness as a Boolean, true for states 3 and 4; only state 3 also
                // clears the error message in playingState, so reaching 4 leaves an earlier
                // message in place.
                boolean ready = playbackState == 3 || playbackState == 4;
                this.messageState.setValue(ready);
                if (playbackState == 3) {
                    ((U_2) this.playingState).setValue(null);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void d(int value) {
    }

    @Override
    public final void f(androidx.media3.common.MediaItem mediaItem, int reason) {
        switch (this.kind) {
            case 0:
                // A media-item change resets both the published format info and playingState to
                // null, so no value from the previous item lingers.
                this.messageState.setValue(null);
                ((U_2) this.playingState).setValue(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void g(v1.n_2 error) {
        Object obj = this.playingState;
        ExoPlayer exoPlayer = this.player;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                E4.k_2.f("error", error);
                VolumeController.refreshPlayer(exoPlayer);
                U_2 mutableState = (U_2) obj;
                String str2;
                // If the player exists and recoverFromBehindLiveWindow returns true, the message
                // becomes "Loading..." and the flag is left alone; otherwise the flag is cleared
                // and a PiP error message is shown.
                if (exoPlayer != null && PlayerHelpersKt.recoverFromBehindLiveWindow(exoPlayer, error)) {
                    str2 = "Loading...";
                } else {
                    ChannelGuideKt.setFlag(this.messageState, false);
                    str2 = "PiP stream error";
                }
                mutableState.setValue(str2);
                break;
            case 2:
                E4.k_2.f("error", error);
                this.messageState.setValue(Boolean.FALSE);
                ((U_2) obj).setValue("Recording unavailable");
                try {
                    // Any Throwable from stopping or clearing items goes to j0.c_2.t instead of
                    // propagating out of the callback.
                    ExoPlayer playerImpl = (ExoPlayer) exoPlayer;
                    playerImpl.stop();
                    playerImpl.clearMediaItems();
                } catch (Throwable th) {
                    j0.c_2.t(th);
                }
                return;
            default:
                E4.k_2.f("error", error);
                // The default branch serves kind 3 and any other unlisted kind: a failure that
                // recoverFromBehindLiveWindow does not handle writes a message naming the channel,
                // or a generic one when the name is null.
                if (!PlayerHelpersKt.recoverFromBehindLiveWindow(exoPlayer, error)) {
                    Channel channel = (Channel) obj;
                    String str = channel.name;
                    if (str != null || (str = channel.name) != null) {
                        this.messageState.setValue("Unable to load ".concat(str));
                    } else {
                        this.messageState.setValue("Unable to load channel");
                    }
                }
                return;
        }
    }

    @Override
    public final void h(v1.n_2 error) {
    }

    @Override
    public final void i(o1.F info) {
    }

    @Override
    public final void j(b0_2 value) {
    }

    @Override
    public final void l(o1.M_2 parameters) {
    }

    @Override
    public final void o(boolean enabled) {
    }

    @Override
    public final void r(int width, int height) {
    }

    @Override
    public final void s(int value) {
    }

    @Override
    public final void t(d0_2 value) {
    }

    @Override
    public final void w(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void x(o1.L_2 value) {
    }

    @Override
    public final void y(boolean enabled) {
    }

    @Override
    public final void z() {
    }

    public PlaybackEventListener(ExoPlayer player, U_2 messageState, U_2 playingState) {
        this.kind = 1;
        this.player = player;
        this.messageState = messageState;
        this.playingState = playingState;
    }

    public PlaybackEventListener(ExoPlayer player, Channel channel, U_2 messageState) {
        // Kind 3 places the Channel in playingState, which the default branch of g casts back to
        // read its name.
        this.kind = 3;
        this.player = player;
        this.playingState = channel;
        this.messageState = messageState;
    }
}
