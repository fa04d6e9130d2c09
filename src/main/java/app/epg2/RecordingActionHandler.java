/*
 * Reacts to each EpgPanelEvent by starting or stopping playback for the guide's selected channel.
 * For an enabled event with no active channel, emit looks up the timeline at the guide's selected
 * index, resolves a TimedProgram and hands both to one of two Defaults starters, chosen by $isDvr.
 * For a disabled event with an active channel, it passes the captured holders to
 * Defaults.stopPlayback. All fields are final and this class only reads them, so every effect
 * flows through the state holders and the Defaults calls.
 */
package app.epg2;

import androidx.media3.exoplayer.ExoPlayer;

import app.channel.ChannelTimeline;
import app.live.Channel;
import app.live.CustomLiveGroupDao;
import app.live.DvrRecording;
import app.live.MediaEventRelay;
import app.live.TimedProgram;
import app.remote.EpgPanelEvent;
import app.sync.ChannelViewModel;
import epg.navigation.NavigationState;

import java.util.Map;

/**
 * As a FlowCollector, emit runs once per collected value. It passes its continuation to none of
 * its calls and returns q4.m_2.a directly.
 */
public final class RecordingActionHandler implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * List of ChannelTimeline values, indexed by the guide's selectedIndex. It is also forwarded
     * to startPlayback, startPlaybackFallback and stopPlayback.
     */
    public final java.util.List $programs;
    /**
     * Chooses between the recording path and the live fallback on enable. It is also passed to
     * resolveTimedProgram, startPlaybackFallback and stopPlayback.
     */
    public final boolean $isDvr;
    /**
     * Maps keys built by Defaults.buildProgramKey from a channel id and a program to DvrRecording
     * values. A key with no entry yields null, which leads to the "Recording unavailable" message.
     */
    public final Map $recordingsByKey;
    /**
     * Holds the active Channel or null. Null lets an enabled event start playback, and non-null
     * lets a disabled event stop it; events that fail the gate do nothing.
     */
    public final J.U_2 $activeRecordingState$delegate;
    /**
     * Holds the NavigationState whose selectedIndex picks the timeline from $programs.
     */
    public final J.U_2 $guideState$delegate;
    public final J.U_2 $scrollState$delegate;
    /**
     * This and $nowState feed resolveTimedProgram on both start paths and are also handed to
     * stopPlayback.
     */
    public final J.a0_2 $elapsedState;
    public final J.a0_2 $nowState;
    /**
     * $player goes to startPlayback and stopPlayback only. $secondaryPlayer goes to all three
     * playback calls.
     */
    public final ExoPlayer $player;
    public final android.content.Context $context;
    public final J.N0_2 $navigationState$delegate;
    public final J.U_2 $loadingState$delegate;
    public final J.U_2 $messageState$delegate;
    public final J.U_2 $focusState$delegate;
    public final J.U_2 $detailState$delegate;
    public final J.U_2 $selectionState$delegate;
    public final J.a0_2 $anchorTimeState;
    public final J.U_2 $visibleState$delegate;
    public final J.U_2 $queryState$delegate;
    public final J.U_2 $sortState$delegate;
    public final J.a0_2 $lastTickState;
    public final J.U_2 $pageState$delegate;
    public final J.U_2 $rowState$delegate;
    public final J.U_2 $offsetState$delegate;
    public final J.U_2 $highlightState$delegate;
    public final J.U_2 $menuState$delegate;
    public final J.U_2 $dialogState$delegate;
    public final J.Z_2 $columnState;
    public final J.a0_2 $startState;
    public final ExoPlayer $secondaryPlayer;
    public final J.U_2 $pendingState$delegate;
    public final J.Z_2 $indexState;
    public final J.U_2 $focusedState$delegate;
    public final J.U_2 $actionState$delegate;
    public final J.U_2 $toggleState$delegate;
    public final J.U_2 $volumeState$delegate;
    /**
     * $isLive and $isPlaying reach only startPlaybackFallback. $isFullscreen and $isCompact reach
     * both startPlaybackFallback and stopPlayback.
     */
    public final boolean $isLive;
    public final boolean $isPlaying;
    public final boolean $isFullscreen;
    public final boolean $isCompact;
    public final J.U_2 $lastEventState$delegate;
    public final J.U_2 $keyState$delegate;
    public final J.U_2 $hintState$delegate;
    public final J.U_2 $errorState$delegate;
    public final J.U_2 $retryState$delegate;
    public final J.N0_2 $dismissState$delegate;
    public final J.U_2 $progressState$delegate;
    public final J.U_2 $seekState$delegate;
    public final J.U_2 $sessionState$delegate;
    public final J.Z_2 $positionState;
    public final J.U_2 $captionState$delegate;
    /**
     * This CoroutineScope, $groupDao and $mediaRelay are passed only to startPlaybackFallback.
     */
    public final kotlinx.coroutines.CoroutineScope $settingsHolder;
    public final J.U_2 $menuVisibleState$delegate;
    public final J.U_2 $searchState$delegate;
    public final J.N0_2 $listState$delegate;
    public final J.N0_2 $gridState$delegate;
    public final J.U_2 $headerState$delegate;
    public final CustomLiveGroupDao $groupDao;
    public final MediaEventRelay $mediaRelay;
    public final J.N0_2 $rowsState$delegate;
    /**
     * $playbackState, $timestamp and $channelList are used only by stopPlayback.
     */
    public final ChannelViewModel $playbackState;
    public final Long $timestamp;
    public final J.U_2 $focusZoneState$delegate;
    public final J.U_2 $channelNameState$delegate;
    public final J.U_2 $ratingState$delegate;
    public final J.U_2 $genreState$delegate;
    public final J.U_2 $descriptionState$delegate;
    public final J.U_2 $imageState$delegate;
    public final J.U_2 $tickState$delegate;
    public final J.U_2 $countState$delegate;
    public final J.U_2 $durationState$delegate;
    public final J.U_2 $mutedState$delegate;
    public final J.U_2 $shuffleState$delegate;
    public final J.U_2 $repeatState$delegate;
    public final java.util.List $channelList;
    public final J.U_2 $sortOrderState$delegate;
    public final J.U_2 $filterState$delegate;
    public final J.Z_2 $selectedIndexState;
    public final J.U_2 $dirtyState$delegate;

    /**
     * Stores each argument unchanged in its field, without checks. Many parameters share a type,
     * so swapping two still compiles while sending a holder to the wrong Defaults slot.
     */
    public RecordingActionHandler(java.util.List list, boolean z, Map map, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.a0_2 mutableLongState, J.a0_2 mutableLongState2, ExoPlayer exoPlayer, android.content.Context context, J.N0_2 animatedState, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, J.U_2 mutableState7, J.U_2 mutableState8, J.a0_2 mutableLongState3, J.U_2 mutableState9, J.U_2 mutableState10, J.U_2 mutableState11, J.a0_2 mutableLongState4, J.U_2 mutableState12, J.U_2 mutableState13, J.U_2 mutableState14, J.U_2 mutableState15, J.U_2 mutableState16, J.U_2 mutableState17, J.Z_2 mutableIntState, J.a0_2 mutableLongState5, ExoPlayer exoPlayer2, J.U_2 mutableState18, J.Z_2 mutableIntState2, J.U_2 mutableState19, J.U_2 mutableState20, J.U_2 mutableState21, J.U_2 mutableState22, boolean z2, boolean z3, boolean z4, boolean z5, J.U_2 mutableState23, J.U_2 mutableState24, J.U_2 mutableState25, J.U_2 mutableState26, J.U_2 mutableState27, J.N0_2 animatedState2, J.U_2 mutableState28, J.U_2 mutableState29, J.U_2 mutableState30, J.Z_2 mutableIntState3, J.U_2 mutableState31, kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 mutableState32, J.U_2 mutableState33, J.N0_2 animatedState3, J.N0_2 animatedState4, J.U_2 mutableState34, CustomLiveGroupDao customLiveGroupDao, MediaEventRelay mediaEventRelay, J.N0_2 animatedState5, ChannelViewModel channelViewModel, Long l, J.U_2 mutableState35, J.U_2 mutableState36, J.U_2 mutableState37, J.U_2 mutableState38, J.U_2 mutableState39, J.U_2 mutableState40, J.U_2 mutableState41, J.U_2 mutableState42, J.U_2 mutableState43, J.U_2 mutableState44, J.U_2 mutableState45, J.U_2 mutableState46, java.util.List list2, J.U_2 mutableState47, J.U_2 mutableState48, J.Z_2 mutableIntState4, J.U_2 mutableState49) {
        this.$programs = list;
        this.$isDvr = z;
        this.$recordingsByKey = map;
        this.$activeRecordingState$delegate = mutableState;
        this.$guideState$delegate = mutableState2;
        this.$scrollState$delegate = mutableState3;
        this.$elapsedState = mutableLongState;
        this.$nowState = mutableLongState2;
        this.$player = exoPlayer;
        this.$context = context;
        this.$navigationState$delegate = animatedState;
        this.$loadingState$delegate = mutableState4;
        this.$messageState$delegate = mutableState5;
        this.$focusState$delegate = mutableState6;
        this.$detailState$delegate = mutableState7;
        this.$selectionState$delegate = mutableState8;
        this.$anchorTimeState = mutableLongState3;
        this.$visibleState$delegate = mutableState9;
        this.$queryState$delegate = mutableState10;
        this.$sortState$delegate = mutableState11;
        this.$lastTickState = mutableLongState4;
        this.$pageState$delegate = mutableState12;
        this.$rowState$delegate = mutableState13;
        this.$offsetState$delegate = mutableState14;
        this.$highlightState$delegate = mutableState15;
        this.$menuState$delegate = mutableState16;
        this.$dialogState$delegate = mutableState17;
        this.$columnState = mutableIntState;
        this.$startState = mutableLongState5;
        this.$secondaryPlayer = exoPlayer2;
        this.$pendingState$delegate = mutableState18;
        this.$indexState = mutableIntState2;
        this.$focusedState$delegate = mutableState19;
        this.$actionState$delegate = mutableState20;
        this.$toggleState$delegate = mutableState21;
        this.$volumeState$delegate = mutableState22;
        this.$isLive = z2;
        this.$isPlaying = z3;
        this.$isFullscreen = z4;
        this.$isCompact = z5;
        this.$lastEventState$delegate = mutableState23;
        this.$keyState$delegate = mutableState24;
        this.$hintState$delegate = mutableState25;
        this.$errorState$delegate = mutableState26;
        this.$retryState$delegate = mutableState27;
        this.$dismissState$delegate = animatedState2;
        this.$progressState$delegate = mutableState28;
        this.$seekState$delegate = mutableState29;
        this.$sessionState$delegate = mutableState30;
        this.$positionState = mutableIntState3;
        this.$captionState$delegate = mutableState31;
        this.$settingsHolder = coroutineScope;
        this.$menuVisibleState$delegate = mutableState32;
        this.$searchState$delegate = mutableState33;
        this.$listState$delegate = animatedState3;
        this.$gridState$delegate = animatedState4;
        this.$headerState$delegate = mutableState34;
        this.$groupDao = customLiveGroupDao;
        this.$mediaRelay = mediaEventRelay;
        this.$rowsState$delegate = animatedState5;
        this.$playbackState = channelViewModel;
        this.$timestamp = l;
        this.$focusZoneState$delegate = mutableState35;
        this.$channelNameState$delegate = mutableState36;
        this.$ratingState$delegate = mutableState37;
        this.$genreState$delegate = mutableState38;
        this.$descriptionState$delegate = mutableState39;
        this.$imageState$delegate = mutableState40;
        this.$tickState$delegate = mutableState41;
        this.$countState$delegate = mutableState42;
        this.$durationState$delegate = mutableState43;
        this.$mutedState$delegate = mutableState44;
        this.$shuffleState$delegate = mutableState45;
        this.$repeatState$delegate = mutableState46;
        this.$channelList = list2;
        this.$sortOrderState$delegate = mutableState47;
        this.$filterState$delegate = mutableState48;
        this.$selectedIndexState = mutableIntState4;
        this.$dirtyState$delegate = mutableState49;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        EpgPanelEvent emitEpgPanels = (EpgPanelEvent) obj;
        // True asks for a start if nothing is active; false asks for a stop if something is
        // active.
        if (emitEpgPanels.enabled) {
            float f = Defaults.defaultValue;
            // A channel that is already active blocks a new start, so an enabled event during
            // playback is ignored.
            if (((Channel) this.$activeRecordingState$delegate.getValue()) == null) {
                // r4.m_2.V is given the selected index and $programs. When it returns null, the
                // event ends with no change and no message.
                ChannelTimeline channelTimeline = (ChannelTimeline) r4.m_2.V(((NavigationState) this.$guideState$delegate.getValue()).selectedIndex, this.$programs);
                if (channelTimeline != null) {
                    // DVR path: a null resolved program ends the branch without a message. A
                    // program whose key has no recording, or whose recording fails
                    // Defaults.isPlayable, sets "Recording unavailable" instead of starting.
                    if (this.$isDvr) {
                        DvrRecording dvrRecording = null;
                        TimedProgram itemCount = Defaults.resolveTimedProgram(this.$isDvr, this.$guideState$delegate, this.$scrollState$delegate, this.$elapsedState, this.$nowState, channelTimeline);
                        if (itemCount != null) {
                            // channelTimeline.channel is dereferenced to build the key, so this
                            // path needs a timeline that carries a channel.
                            dvrRecording = (DvrRecording) this.$recordingsByKey.get(Defaults.buildProgramKey(channelTimeline.channel.id, itemCount));
                            if (dvrRecording != null && Defaults.isPlayable(dvrRecording)) {
                                // The channel, resolved program and found recording come last,
                                // after the shared holders.
                                Defaults.startPlayback(this.$player, this.$context, this.$navigationState$delegate, this.$loadingState$delegate, this.$messageState$delegate, this.$programs, this.$focusState$delegate, this.$detailState$delegate, this.$selectionState$delegate, this.$scrollState$delegate, this.$guideState$delegate, this.$anchorTimeState, this.$visibleState$delegate, this.$queryState$delegate, this.$sortState$delegate, this.$lastTickState, this.$pageState$delegate, this.$rowState$delegate, this.$activeRecordingState$delegate, this.$offsetState$delegate, this.$highlightState$delegate, this.$menuState$delegate, this.$dialogState$delegate, this.$columnState, this.$startState, this.$secondaryPlayer, this.$pendingState$delegate, this.$indexState, channelTimeline.channel, itemCount, dvrRecording);
                            } else {
                                this.$messageState$delegate.setValue("Recording unavailable");
                            }
                        }
                    } else {
                        // Live path: the resolved program may be null and is passed on unchanged.
                        // The last argument is null where the DVR path passes the recording.
                        TimedProgram program = Defaults.resolveTimedProgram(this.$isDvr, this.$guideState$delegate, this.$scrollState$delegate, this.$elapsedState, this.$nowState, channelTimeline);
                        Defaults.startPlaybackFallback(this.$focusedState$delegate, this.$actionState$delegate, this.$programs, this.$focusState$delegate, this.$detailState$delegate, this.$selectionState$delegate, this.$scrollState$delegate, this.$guideState$delegate, this.$anchorTimeState, this.$visibleState$delegate, this.$queryState$delegate, this.$sortState$delegate, this.$lastTickState, this.$pageState$delegate, this.$rowState$delegate, this.$toggleState$delegate, this.$volumeState$delegate, this.$secondaryPlayer, this.$isLive, this.$isPlaying, this.$isDvr, this.$isFullscreen, this.$isCompact, this.$navigationState$delegate, this.$loadingState$delegate, this.$messageState$delegate, this.$activeRecordingState$delegate, this.$lastEventState$delegate, this.$keyState$delegate, this.$hintState$delegate, this.$errorState$delegate, this.$retryState$delegate, this.$dismissState$delegate, this.$progressState$delegate, this.$seekState$delegate, this.$sessionState$delegate, this.$positionState, this.$menuState$delegate, this.$dialogState$delegate, this.$columnState, this.$startState, this.$offsetState$delegate, this.$captionState$delegate, this.$settingsHolder, this.$menuVisibleState$delegate, this.$searchState$delegate, this.$listState$delegate, this.$gridState$delegate, this.$headerState$delegate, this.$context, this.$groupDao, this.$mediaRelay, this.$rowsState$delegate, this.$pendingState$delegate, this.$indexState, channelTimeline.channel, program, null);
                    }
                }
            }
        } else {
            float f = Defaults.defaultValue;
            // The stop runs only while a channel is active, so a disabled event with nothing
            // playing is ignored.
            if (((Channel) this.$activeRecordingState$delegate.getValue()) != null) {
                Defaults.stopPlayback(this.$isDvr, this.$playbackState, this.$programs, this.$secondaryPlayer, this.$activeRecordingState$delegate, this.$visibleState$delegate, this.$queryState$delegate, this.$timestamp, this.$elapsedState, this.$nowState, this.$focusedState$delegate, this.$offsetState$delegate, this.$sortState$delegate, this.$lastTickState, this.$pageState$delegate, this.$rowState$delegate, this.$focusZoneState$delegate, this.$channelNameState$delegate, this.$pendingState$delegate, this.$actionState$delegate, this.$ratingState$delegate, this.$genreState$delegate, this.$descriptionState$delegate, this.$imageState$delegate, this.$tickState$delegate, this.$focusState$delegate, this.$detailState$delegate, this.$selectionState$delegate, this.$scrollState$delegate, this.$guideState$delegate, this.$anchorTimeState, this.$countState$delegate, this.$durationState$delegate, this.$mutedState$delegate, this.$shuffleState$delegate, this.$repeatState$delegate, this.$highlightState$delegate, this.$player, this.$isFullscreen, this.$isCompact, this.$channelList, this.$searchState$delegate, this.$sortOrderState$delegate, this.$dismissState$delegate, this.$retryState$delegate, this.$errorState$delegate, this.$filterState$delegate, this.$rowsState$delegate, this.$keyState$delegate, this.$selectedIndexState, this.$dirtyState$delegate, this.$volumeState$delegate, this.$seekState$delegate, this.$loadingState$delegate, this.$positionState);
            }
        }
        return q4.m_2.a;
    }
}
