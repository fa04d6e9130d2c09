/*
 * Acts on whatever PlaybackState value the state holder has when o() is called: a SeekHandler
 * leads to a follow-up menu value, while a PlaybackRequest or CaptionSizeRequest is applied to the
 * player or context and then cleared by setting state to null. A successful apply sets enabled to
 * true, puts a message into captionText and passes one more than cursor.k() to a cursor helper.
 * The two kind branches are identical except for which BrowseHelpers pair writes enabled and
 * cursor.
 */
package app.ondemand;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import app.live.DvrStatus;
import app.player.CaptionStyle;

public final class CaptionSizeUpdater extends E4.l_2 implements D4.a_2 {
    /**
     * Taken straight from the constructor; 0 uses setEnabledState and setCursor, any other value
     * uses assignFlag and assignInt.
     */
    public final int kind;
    public final Context context;
    public final ExoPlayer player;
    public final J.U_2 state;
    public final J.U_2 enabled;
    public final J.U_2 captionText;
    public final J.Z_2 cursor;

    public CaptionSizeUpdater(Context context, ExoPlayer exoPlayer, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.Z_2 mutableIntState, int i) {
        super(0);
        this.kind = i;
        this.context = context;
        this.player = exoPlayer;
        this.state = mutableState;
        this.enabled = mutableState2;
        this.captionText = mutableState3;
        this.cursor = mutableIntState;
    }

    @Override
    public final Object o() {
        switch (this.kind) {
            case 0: {
                J.U_2 state = this.state;
                PlaybackState o = (PlaybackState) state.getValue();
                // A null state value fails every instanceof test below, so o() then changes
                // nothing.
                boolean z = o instanceof SeekHandler;
                ExoPlayer player = this.player;
                Context context = this.context;
                if (z) {
                    SeekHandler seek = (SeekHandler) o;
                    int i = seek.menu;
                    // Menu 2 always yields the caption size menu; otherwise menu 0 checks
                    // audioTracks and any other menu checks textTracks, and an empty list leaves
                    // state as it is. For example menu 1 with two text tracks calls trackMenu with
                    // 3, and menu 0 with one audio track calls it with 1.
                    if (i == 2) {
                        state.setValue(DvrStatus.captionSizeMenu(context));
                    } else if (!(i == 0 ? seek.audioTracks : seek.textTracks).isEmpty()) {
                        state.setValue(DvrStatus.trackMenu(player, i != 0 ? 3 : 1));
                    }
                } else if (o instanceof PlaybackRequest) {
                    // A null result skips the three updates, but state is cleared below either
                    // way, so such a request is dropped rather than kept for the next call.
                    String resolved = DvrStatus.selectTrack(player, (PlaybackRequest) o);
                    if (resolved != null) {
                        BrowseHelpers.setEnabledState(this.enabled, true);
                        this.captionText.setValue(resolved);
                        BrowseHelpers.setCursor(this.cursor.k() + 1, this.cursor);
                    }
                    state.setValue(null);
                } else if (o instanceof CaptionSizeRequest) {
                    // On success the message is the fixed prefix followed by the style's label.
                    CaptionStyle style = DvrStatus.applyCaptionSize(context, (CaptionSizeRequest) o);
                    if (style != null) {
                        BrowseHelpers.setEnabledState(this.enabled, true);
                        this.captionText.setValue("Caption size: " + style.label);
                        BrowseHelpers.setCursor(this.cursor.k() + 1, this.cursor);
                    }
                    state.setValue(null);
                }
                return q4.m_2.a;
            }
            default: {
                J.U_2 state = this.state;
                PlaybackState o = (PlaybackState) state.getValue();
                boolean z = o instanceof SeekHandler;
                ExoPlayer player = this.player;
                Context context = this.context;
                if (z) {
                    SeekHandler seek = (SeekHandler) o;
                    int i = seek.menu;
                    if (i == 2) {
                        state.setValue(DvrStatus.captionSizeMenu(context));
                    } else if (!(i == 0 ? seek.audioTracks : seek.textTracks).isEmpty()) {
                        state.setValue(DvrStatus.trackMenu(player, i != 0 ? 3 : 1));
                    }
                } else if (o instanceof PlaybackRequest) {
                    String resolved = DvrStatus.selectTrack(player, (PlaybackRequest) o);
                    if (resolved != null) {
                        BrowseHelpers.assignFlag(this.enabled, true);
                        this.captionText.setValue(resolved);
                        BrowseHelpers.assignInt(this.cursor.k() + 1, this.cursor);
                    }
                    state.setValue(null);
                } else if (o instanceof CaptionSizeRequest) {
                    CaptionStyle style = DvrStatus.applyCaptionSize(context, (CaptionSizeRequest) o);
                    if (style != null) {
                        BrowseHelpers.assignFlag(this.enabled, true);
                        this.captionText.setValue("Caption size: " + style.label);
                        BrowseHelpers.assignInt(this.cursor.k() + 1, this.cursor);
                    }
                    state.setValue(null);
                }
                return q4.m_2.a;
            }
        }
    }
}
