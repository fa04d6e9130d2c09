/*
 * Handles a play/pause press for an ExoPlayer, in two variants that differ only in which EpgUtils
 * helpers set the controls-visible flag and the interaction counter. If the safety state reports a
 * block, the player is released and the block message goes into the error state. Otherwise
 * playback is toggled, the controls are shown, the button label is set and the counter advances.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;
import app.player.PlaybackSafety;
import app.player.PlaybackSafetyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayPauseLambda extends Lambda implements Function0 {
    /**
     * 0 selects setControlsVisible and setInteractionCount; any other value selects
     * updateControlsVisible and updateInteractionCount.
     */
    public final int variant;
    public final MutableState $controlsVisible;
    public final MutableIntState $currentIndex;
    public final MutableState $errorMessage;
    public final ExoPlayer $player;
    public final State $playerState;
    public final MutableState $playButtonLabel;

    public PlayPauseLambda(ExoPlayer exoPlayer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState, int i) {
        super(0);
        this.variant = i;
        this.$player = exoPlayer;
        this.$playerState = mutableState;
        this.$errorMessage = mutableState2;
        this.$controlsVisible = mutableState3;
        this.$playButtonLabel = mutableState4;
        this.$currentIndex = mutableIntState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        String str = null;
        State playerState = this.$playerState;
        MutableState mutableState = this.$controlsVisible;
        MutableState mutableState2 = this.$playButtonLabel;
        MutableIntState mutableIntState = this.$currentIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState3 = this.$errorMessage;
        ExoPlayer exoPlayer = this.$player;
        switch (i) {
            case 0:
                // A block takes priority over toggling. The player is released without changing
                // the label, the controls or the counter, and Unit is returned.
                if (((PlaybackSafetyState) playerState.getValue()).isBlocked()) {
                    PlaybackSafetyState playbackSafetyState = (PlaybackSafetyState) playerState.getValue();
                    PlaybackSafety playbackSafety = PlaybackSafety.instance;
                    mutableState3.setValue(playbackSafetyState.getBlockMessage());
                    PlaybackSafety.releasePlayer(exoPlayer);
                } else {
                    // The new play-when-ready value is the opposite of isPlaying. A playing player
                    // is therefore paused, and one that is not playing is asked to play.
                    boolean shouldPlay = !((androidx.media3.common.BasePlayer) exoPlayer).isPlaying();
                    ((ExoPlayer) exoPlayer).setPlayWhenReady(shouldPlay);
                    EpgUtils.setControlsVisible(mutableState, true);
                    // The label becomes "Play" when playback was just requested, and null
                    // otherwise, because str is never reassigned.
                    mutableState2.setValue(shouldPlay ? "Play" : str);
                    int count = mutableIntState.getIntValue();
                    // The counter is stored as count + 1 but the old value is returned; for
                    // example, 4 stores 5 and returns 4. This path returns an Integer rather than
                    // Unit.
                    EpgUtils.setInteractionCount(count + 1, mutableIntState);
                    return Integer.valueOf(count);
                }
                return unit;
            default:
                if (((PlaybackSafetyState) playerState.getValue()).isBlocked()) {
                    PlaybackSafetyState playbackSafetyState2 = (PlaybackSafetyState) playerState.getValue();
                    PlaybackSafety playbackSafety2 = PlaybackSafety.instance;
                    mutableState3.setValue(playbackSafetyState2.getBlockMessage());
                    PlaybackSafety.releasePlayer(exoPlayer);
                } else {
                    // Mirrors case 0 step for step, including the returned old count, but uses the
                    // update helpers.
                    boolean shouldPlay2 = !((androidx.media3.common.BasePlayer) exoPlayer).isPlaying();
                    ((ExoPlayer) exoPlayer).setPlayWhenReady(shouldPlay2);
                    EpgUtils.updateControlsVisible(mutableState, true);
                    mutableState2.setValue(shouldPlay2 ? "Play" : str);
                    int count2 = mutableIntState.getIntValue();
                    EpgUtils.updateInteractionCount(count2 + 1, mutableIntState);
                    return Integer.valueOf(count2);
                }
                return unit;
        }
    }
}
