/*
 * Runs one player command chosen by the variant fixed at construction: variant 0 passes -10000 to
 * CursorUtil.seekBy, variant 1 pauses when the player is playing and plays otherwise, and any
 * other value passes 10000. Every branch then reads the count in interactionKey, adds one and
 * stores it back, so whatever observes that state can tell that a control was used.
 */
package app.player.ui;

import androidx.media3.common.BasePlayer;

import J.U_2;

import androidx.media3.exoplayer.ExoPlayer;

import app.channels2.CursorUtil;

// Rewinds, toggles playback or fast-forwards, then bumps the interaction counter
public final class PlaybackControlAction extends E4.l_2 implements D4.a_2 {
    public final U_2 interactionKey;
    /**
     * Read only in o(); any value other than 0 or 1 falls through to the forward seek.
     */
    public final int variant;
    public final ExoPlayer exoPlayer;
    public PlaybackControlAction(ExoPlayer exoPlayer, U_2 mutableState, int i) {
        super(0);
        this.variant = i;
        this.exoPlayer = exoPlayer;
        this.interactionKey = mutableState;
    }

    @Override
    public final Object o() {
        switch (this.variant) {
            case 0:
                CursorUtil.seekBy(this.exoPlayer, -10000L);
                CursorUtil.setCount(this.interactionKey, CursorUtil.getCount(this.interactionKey) + 1);
                return q4.m_2.a;
            case 1:
                androidx.media3.common.BasePlayer wrapper = (androidx.media3.common.BasePlayer)this.exoPlayer;
                if (wrapper.isPlaying()) {
                    wrapper.pause();
                } else {
                    wrapper.play();
                }
                CursorUtil.setCount(this.interactionKey, CursorUtil.getCount(this.interactionKey) + 1);
                return q4.m_2.a;
            default:
                CursorUtil.seekBy(this.exoPlayer, 10000L);
                CursorUtil.setCount(this.interactionKey, CursorUtil.getCount(this.interactionKey) + 1);
                return q4.m_2.a;
        }
    }
}
