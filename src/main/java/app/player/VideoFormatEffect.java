/*
 * Body for a Compose DisposableEffect, chosen by kind, that attaches player listeners and returns
 * the object Compose disposes when the effect leaves composition. Kind 0 wires a kind 0
 * PlaybackEventListener and a FormatChangeListener that share playingState for video format info,
 * kind 1 wires a kind 1 listener only when a player exists, and any other kind wires a kind 2
 * listener. publishVideoFormat is the helper those listeners call to rebuild format info.
 */
package app.player;

import J.U_2;

import app.epg2.ChannelGuideKt;
import app.epg2.NoOpDisposable;

import app.ui.CleanupTask;

import app.ui2.DisposableAction;

import androidx.media3.exoplayer.ExoPlayer;


public final class VideoFormatEffect extends E4.l_2 implements D4.c_2 {
    // Selects which of the merged effect bodies this instance runs.
    public final int kind;
    public final ExoPlayer player;
    public final U_2 playingState;
    public final U_2 messageState;

    public VideoFormatEffect(int kind, U_2 playingState, U_2 messageState, ExoPlayer player) {
        super(1);
        this.kind = kind;
        this.player = player;
        this.playingState = playingState;
        this.messageState = messageState;
    }

    // Bit 4 reads the current format and bit 8 the current video size from the player.
    public static void publishVideoFormat(ExoPlayer exoPlayer, U_2 mutableState, androidx.media3.common.Format format, androidx.media3.common.VideoSize videoSize, int mask) {
        // With mask 8, as FormatChangeListener passes, the given format is kept and the size read;
        // with mask 4, as kind 0 of PlaybackEventListener passes, the given size is kept and the
        // format read; both bits read both.
        if ((mask & 4) != 0) {
            ExoPlayer playerImpl = (ExoPlayer) exoPlayer;
            format = playerImpl.getVideoFormat();
        }
        if ((mask & 8) != 0) {
            ExoPlayer playerImpl = (ExoPlayer) exoPlayer;
            videoSize = playerImpl.getVideoSize();
            E4.k_2.e("getVideoSize(...)", videoSize);
        }
        mutableState.setValue(PlayerHelpersKt.buildVideoFormatInfo(format, videoSize));
    }

    @Override
    public final Object j(Object obj) {
        Object disposableAction;
        int i = this.kind;
        androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
        switch (i) {
            case 0:
                E4.k_2.f("$this$DisposableEffect", disposableEffectScope);
                // Argument order swaps here: this.playingState becomes the listener's
                // messageState, the target of its video-size updates, matching the state
                // FormatChangeListener writes.
                PlaybackEventListener playbackEventListener = new PlaybackEventListener(0, this.playingState, this.messageState, this.player);
                FormatChangeListener formatChangeListener = new FormatChangeListener(this.player, this.playingState);
                ExoPlayer playerImpl = (ExoPlayer) this.player;
                playerImpl.addListener(playbackEventListener);
                playerImpl.addAnalyticsListener(formatChangeListener);
                // DisposableAction is handed the player and both listeners, so disposal has each
                // one that was added.
                return new DisposableAction(this.player, playbackEventListener, formatChangeListener, 1);
            case 1:
                E4.k_2.f("$this$DisposableEffect", disposableEffectScope);
                ExoPlayer exoPlayer = this.player;
                PlaybackEventListener playbackEventListener2 = new PlaybackEventListener(exoPlayer, this.playingState, this.messageState);
                if (exoPlayer == null) {
                    // With no player nothing is attached and a NoOpDisposable is returned, so the
                    // effect still yields a result to dispose.
                    disposableAction = new NoOpDisposable(0);
                } else {
                    // The volume is applied before the listener is added.
                    VolumeController.refreshPlayer(exoPlayer);
                    ((ExoPlayer) exoPlayer).addListener(playbackEventListener2);
                    disposableAction = new CleanupTask(exoPlayer, 6, playbackEventListener2);
                }
                return disposableAction;
            default:
                E4.k_2.f("$this$DisposableEffect", disposableEffectScope);
                PlaybackEventListener playbackEventListener3 = new PlaybackEventListener(2, this.playingState, this.messageState, this.player);
                ExoPlayer playerImpl2 = (ExoPlayer) this.player;
                playerImpl2.addListener(playbackEventListener3);
                // CleanupTask gets the player and listener with 7 here and 6 in kind 1, so one
                // class serves both kinds.
                return new CleanupTask(this.player, 7, playbackEventListener3);
        }
    }
}
