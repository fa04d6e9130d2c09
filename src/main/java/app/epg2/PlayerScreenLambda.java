/*
 * Zero-argument callback that holds a player screen's whole working set and, on invocation,
 * forwards all of it in one call to ChannelGuideKt.bindPlayerState. That set includes the live
 * flag, the ChannelViewModel, the channel and preset lists, a primary and a secondary ExoPlayer,
 * and many snapshot state holders. It holds no logic of its own, so any wiring between the players
 * and the states happens inside that call, and invoking it always returns Unit. Because the states
 * are held by reference rather than copied, writes made through them in bindPlayerState reach
 * whoever created those states.
 */
package app.epg2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import app.sync.ChannelViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerScreenLambda extends Lambda implements Function0 {
    public final List $channelList;
    public final boolean $hasSubtitles;
    public final List $presets;
    /**
     * A second ExoPlayer kept apart from $player; this class only passes it along and never calls
     * either player.
     */
    public final ExoPlayer $secondaryPlayer;
    public final boolean $isLive;
    public final ChannelViewModel $playerState;
    public final ExoPlayer $player;
    public final MutableState<Boolean> $onPlayClick;
    public final MutableState<Boolean> $onPauseClick;
    public final MutableState<Long> $onSeekClick;
    /**
     * Boxed Long, so unlike the primitive flags it can be null when handed on.
     */
    public final Long $startTimeMillis;
    /**
     * Primitive long states use MutableLongState, avoiding boxing for frequently updated
     * millisecond values.
     */
    public final MutableLongState $positionMs;
    public final MutableLongState $durationMs;
    public final MutableState<Integer> $bufferingState;
    public final MutableState<Float> $volumeState;
    public final MutableState<Boolean> $mutedState;
    public final MutableLongState $seekTargetMs;
    public final MutableState<Boolean> $seekingState;
    public final MutableState<Integer> $controlsState;
    public final MutableState<Integer> $controlsVisibleState;
    public final MutableState<Integer> $subtitleIndex;
    public final MutableState<Integer> $audioIndex;
    public final MutableState<Integer> $qualityIndex;
    public final MutableState<Integer> $aspectRatioState;
    public final MutableState<Float> $zoomState;
    public final MutableState<Integer> $sleepTimerState;
    public final MutableState<Float> $speedState;
    public final MutableState<Integer> $repeatModeState;
    public final MutableState<Boolean> $shuffleState;
    public final MutableState<Boolean> $captionsState;
    public final MutableState<Boolean> $themeState;
    public final MutableState<Integer> $focusedItemState;
    public final MutableState<Integer> $selectedChannelState;
    public final MutableLongState $channelIndexState;
    public final MutableState<Boolean> $groupTitleState;
    public final MutableState<Integer> $errorMessageState;
    public final MutableState<Long> $retryCountState;
    public final MutableState<String> $reconnectState;
    public final MutableState<Boolean> $bitrateState;
    public final MutableState<Boolean> $resolutionState;
    /**
     * One of only three plain booleans; being final and captured at creation, a later change
     * requires a new instance of this callback.
     */
    public final boolean $isPipMode;
    public final MutableState<Integer> $qualityState;
    public final MutableState<Boolean> $subtitleState;
    public final State $chapterState;
    public final MutableState<Integer> $bookmarksState;
    public final MutableState $progressState;
    public final MutableState $stateFlag;
    public final State $controlsAnimState;
    /**
     * The only state here declared with an Object value type, so whatever is stored in it is not
     * type-checked by this class.
     */
    public final MutableState<Object> $lastTapState;
    /**
     * Primitive int states use MutableIntState rather than MutableState<Integer>.
     */
    public final MutableIntState $tapCountState;
    public final MutableState<String> $hintTextState;
    public final MutableState<Boolean> $hintVisibleState;
    public final MutableState<Boolean> $menuState;
    public final MutableState<Integer> $overlayState;
    public final MutableIntState $overlayIndexState;

    /**
     * Parameter order differs from field declaration order. Assignments match fields by name, so
     * reordering fields is harmless, but every call site must keep this argument order. Many
     * parameters are declared as the concrete ParcelableSnapshotMutableState while their fields
     * are the wider MutableState, so callers must supply that class in those positions.
     */
    public PlayerScreenLambda(boolean isLive, ChannelViewModel playerState, List channelList, ExoPlayer player, ParcelableSnapshotMutableState onPlayClick, ParcelableSnapshotMutableState onPauseClick, ParcelableSnapshotMutableState onSeekClick, Long startTimeMillis, MutableLongState positionMs, MutableLongState durationMs, MutableState bufferingState, ParcelableSnapshotMutableState volumeState, ParcelableSnapshotMutableState mutedState, MutableLongState seekTargetMs, ParcelableSnapshotMutableState seekingState, ParcelableSnapshotMutableState controlsState, ParcelableSnapshotMutableState controlsVisibleState, ParcelableSnapshotMutableState subtitleIndex, ParcelableSnapshotMutableState audioIndex, ParcelableSnapshotMutableState qualityIndex, ParcelableSnapshotMutableState aspectRatioState, ParcelableSnapshotMutableState zoomState, ParcelableSnapshotMutableState sleepTimerState, ParcelableSnapshotMutableState speedState, ParcelableSnapshotMutableState repeatModeState, ParcelableSnapshotMutableState shuffleState, ParcelableSnapshotMutableState captionsState, ParcelableSnapshotMutableState themeState, ParcelableSnapshotMutableState focusedItemState, MutableState selectedChannelState, MutableLongState channelIndexState, ParcelableSnapshotMutableState groupTitleState, ParcelableSnapshotMutableState errorMessageState, ParcelableSnapshotMutableState retryCountState, ParcelableSnapshotMutableState reconnectState, ParcelableSnapshotMutableState bitrateState, ParcelableSnapshotMutableState resolutionState, ExoPlayer secondaryPlayer, boolean hasSubtitles, boolean isPipMode, List presets, ParcelableSnapshotMutableState qualityState, ParcelableSnapshotMutableState subtitleState, MutableState chapterState, ParcelableSnapshotMutableState bookmarksState, ParcelableSnapshotMutableState progressState, ParcelableSnapshotMutableState stateFlag, MutableState controlsAnimState, ParcelableSnapshotMutableState lastTapState, MutableIntState tapCountState, ParcelableSnapshotMutableState hintTextState, ParcelableSnapshotMutableState hintVisibleState, ParcelableSnapshotMutableState menuState, ParcelableSnapshotMutableState overlayState, MutableIntState overlayIndexState) {
        // super(0) sets the Lambda arity to zero, consistent with Function0.
        super(0);
        this.$isLive = isLive;
        this.$playerState = playerState;
        this.$channelList = channelList;
        this.$player = player;
        this.$onPlayClick = onPlayClick;
        this.$onPauseClick = onPauseClick;
        this.$onSeekClick = onSeekClick;
        this.$startTimeMillis = startTimeMillis;
        this.$positionMs = positionMs;
        this.$durationMs = durationMs;
        this.$bufferingState = bufferingState;
        this.$volumeState = volumeState;
        this.$mutedState = mutedState;
        this.$seekTargetMs = seekTargetMs;
        this.$seekingState = seekingState;
        this.$controlsState = controlsState;
        this.$controlsVisibleState = controlsVisibleState;
        this.$subtitleIndex = subtitleIndex;
        this.$audioIndex = audioIndex;
        this.$qualityIndex = qualityIndex;
        this.$aspectRatioState = aspectRatioState;
        this.$zoomState = zoomState;
        this.$sleepTimerState = sleepTimerState;
        this.$speedState = speedState;
        this.$repeatModeState = repeatModeState;
        this.$shuffleState = shuffleState;
        this.$captionsState = captionsState;
        this.$themeState = themeState;
        this.$focusedItemState = focusedItemState;
        this.$selectedChannelState = selectedChannelState;
        this.$channelIndexState = channelIndexState;
        this.$groupTitleState = groupTitleState;
        this.$errorMessageState = errorMessageState;
        this.$retryCountState = retryCountState;
        this.$reconnectState = reconnectState;
        this.$bitrateState = bitrateState;
        this.$resolutionState = resolutionState;
        this.$secondaryPlayer = secondaryPlayer;
        this.$hasSubtitles = hasSubtitles;
        this.$isPipMode = isPipMode;
        this.$presets = presets;
        this.$qualityState = qualityState;
        this.$subtitleState = subtitleState;
        this.$chapterState = chapterState;
        this.$bookmarksState = bookmarksState;
        this.$progressState = progressState;
        this.$stateFlag = stateFlag;
        this.$controlsAnimState = controlsAnimState;
        this.$lastTapState = lastTapState;
        this.$tapCountState = tapCountState;
        this.$hintTextState = hintTextState;
        this.$hintVisibleState = hintVisibleState;
        this.$menuState = menuState;
        this.$overlayState = overlayState;
        this.$overlayIndexState = overlayIndexState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Three values are copied into locals and the rest read straight from fields; since every
        // field is final, both give the same values.
        boolean isLive = this.$isLive;
        ChannelViewModel playerState = this.$playerState;
        List channelList = this.$channelList;
        // Argument order must match bindPlayerState's parameter list exactly. Many neighbouring
        // parameters share a type, such as the runs of boolean and integer states, so a swap would
        // still compile but would bind the wrong state.
        ChannelGuideKt.bindPlayerState(isLive, playerState, channelList, this.$player, this.$onPlayClick, this.$onPauseClick, this.$onSeekClick, this.$startTimeMillis, this.$positionMs, this.$durationMs, this.$bufferingState, this.$volumeState, this.$mutedState, this.$seekTargetMs, this.$seekingState, this.$controlsState, this.$controlsVisibleState, this.$subtitleIndex, this.$audioIndex, this.$qualityIndex, this.$aspectRatioState, this.$zoomState, this.$sleepTimerState, this.$speedState, this.$repeatModeState, this.$shuffleState, this.$captionsState, this.$themeState, this.$focusedItemState, this.$selectedChannelState, this.$channelIndexState, this.$groupTitleState, this.$errorMessageState, this.$retryCountState, this.$reconnectState, this.$bitrateState, this.$resolutionState, this.$secondaryPlayer, this.$hasSubtitles, this.$isPipMode, this.$presets, this.$qualityState, this.$subtitleState, this.$chapterState, this.$bookmarksState, this.$progressState, this.$stateFlag, this.$controlsAnimState, this.$lastTapState, this.$tapCountState, this.$hintTextState, this.$hintVisibleState, this.$menuState, this.$overlayState, this.$overlayIndexState);
        return Unit.INSTANCE;
    }
}
