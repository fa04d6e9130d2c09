/*
 * Mirrors events from an ExoPlayer into Compose state. M records the playing flag and, when
 * BrowseHelpers.cursor_2 reports true for the preview-active state, marks interruptions on a stop
 * and counts resumes on a start. c handles the end state: it saves the position with true, counts
 * the end, passes the preview-active state and false to BrowseHelpers.cursor, and clears the
 * current card. PlaybackDisposer later removes this same listener from the player.
 */
package app.ondemand;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.sync.GuideViewModel;
import app.sync.OnDemandCard;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.Player.Commands;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player.Events;
import androidx.media3.common.VideoSize;
import media.Listener;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.PlaybackException;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import state.IntStates;

public final class PlayerListener implements Listener {
    public final ExoPlayer player;
    public final GuideViewModel viewModel;
    public final MutableState currentCardState;
    public final MutableIntState endedCountState;
    public final MutableState previewActiveState;
    public final MutableState playingState;
    public final MutableState interruptedState;
    public final MutableState pendingCardState;
    public final MutableIntState resumeCountState;

    public PlayerListener(ExoPlayer exoPlayer, GuideViewModel guideViewModel, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableIntState mutableIntState2) {
        this.player = exoPlayer;
        this.viewModel = guideViewModel;
        this.currentCardState = mutableState;
        this.endedCountState = mutableIntState;
        this.previewActiveState = mutableState2;
        this.playingState = mutableState3;
        this.interruptedState = mutableState4;
        this.pendingCardState = mutableState5;
        this.resumeCountState = mutableIntState2;
    }

    /**
     * This and every other empty override ignore their events; M and c are the only methods that
     * change state.
     */
    @Override
    public final void B(CueGroup cueSet) {
    }

    @Override
    public final void C(boolean z) {
    }

    @Override
    public final void F(MediaMetadata mediaInfo) {
    }

    @Override
    public final void G(List list) {
    }

    @Override
    public final void I(int i, boolean z) {
    }

    @Override
    public final void J(int i, boolean z) {
    }

    @Override
    public final void K(Player playerInstance, Events eventFlags) {
    }

    @Override
    public final void L(float f) {
    }

    @Override
    public final void M(boolean z) {
        // Stored before the check below, so the playing flag is updated even when nothing else
        // changes.
        this.playingState.setValue(Boolean.valueOf(z));
        if (!BrowseHelpers.cursor_2(this.previewActiveState)) {
            return;
        }
        // A stop while active passes true to setInterrupted and drops the pending card; nothing
        // here resets the interrupted state, so a later start still sees it.
        if (!z) {
            BrowseHelpers.setInterrupted(this.interruptedState, true);
            this.pendingCardState.setValue(null);
            return;
        }
        // A start counts as a resume only after an interruption: with interrupted true and a count
        // of 2, setResumeCount receives 3. A start with interrupted false changes only the playing
        // flag.
        if (((Boolean) this.interruptedState.getValue()).booleanValue()) {
            MutableIntState mutableIntState = this.resumeCountState;
            BrowseHelpers.setResumeCount(mutableIntState.getIntValue() + 1, mutableIntState);
        }
    }

    @Override
    public final void a(VideoSize frameSize) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
        // 4: playback reached the end
        if (i == 4) {
            // The card is read here before it is set to null three lines down; reversing the order
            // would hand null to the save. This call passes true, where PlaybackDisposer passes
            // false.
            BrowseHelpers.savePlaybackPosition((OnDemandCard) this.currentCardState.getValue(), this.player, this.viewModel, true);
            // Adds 1 to the end counter, so two reports of state 4 count twice.
            IntStates.add(1, this.endedCountState);
            BrowseHelpers.cursor(this.previewActiveState, false);
            this.currentCardState.setValue(null);
        }
    }

    @Override
    public final void d(int i) {
    }

    @Override
    public final void f(MediaItem mediaEntry, int i) {
    }

    @Override
    public final void g(PlaybackException playbackFailure) {
    }

    @Override
    public final void h(PlaybackException playbackFailure) {
    }

    @Override
    public final void i(DeviceInfo deviceDetails) {
    }

    @Override
    public final void j(Tracks trackInfo) {
    }

    @Override
    public final void l(Commands commandSet) {
    }

    @Override
    public final void o(boolean z) {
    }

    @Override
    public final void r(int i, int i2) {
    }

    @Override
    public final void s(int i) {
    }

    @Override
    public final void t(Timeline timelineInfo) {
    }

    @Override
    public final void w(int i, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void x(PlaybackParameters playbackSpeed) {
    }

    @Override
    public final void y(boolean z) {
    }

    @Override
    public final void z() {
    }
}
