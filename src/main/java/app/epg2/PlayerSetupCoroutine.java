/*
 * A coroutine body that, when enabled is true and selectedChannel holds a non-null Channel, runs
 * two calls in order. The first is Defaults.onChannelSelected with the selection, group, list,
 * index and repository states. The second is Defaults.updatePlayerState with both ExoPlayer
 * instances and the playback, PiP, track, timer, recording and UI states. It has no suspension
 * point and returns Unit whether or not the calls run. Its 43 captured values pass unchanged from
 * the constructor into create and on to the two calls, so the order of constructor parameters,
 * fields and create arguments must stay aligned.
 */
package app.epg2;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import app.live.Channel;
import app.live.CustomLiveGroupDao;
import app.live.MediaEventRelay;

public final class PlayerSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * listState, pendingIndex and selectedIndexState are read-only J.State values, given only to
     * onChannelSelected.
     */
    public final J.State listState;
    public final J.State pendingIndex;
    public final J.State selectedIndexState;
    public final J.MutableState audioTrack;

    /**
     * context goes only to onChannelSelected, together with both repositories.
     */
    public final Context context;
    public final J.MutableState currentChannelIndex;
    /**
     * Fixed per instance, so a coroutine built with false never reaches either call however often
     * it is launched.
     */
    public final boolean enabled;
    public final J.MutableState errorMessage;
    public final J.MutableState lastProgram;
    public final J.MutableState muted;
    public final J.MutableState pipEnabled;
    public final J.MutableState pipState;
    public final J.MutableState selectedChannel;
    public final J.MutableState sleepTimer;
    public final J.MutableState sleepTimerEnd;
    public final J.MutableState statusText;
    public final J.MutableState subtitleTrack;
    public final J.MutableState timeshiftOffset;
    public final J.MutableState volume;
    public final CustomLiveGroupDao channelRepository;
    /**
     * pipPlayer and player are the two ExoPlayer instances; both go only to updatePlayerState.
     */
    public final ExoPlayer pipPlayer;
    public final J.a0_2 scrollFlow;
    public final J.MutableState focusedItem;
    public final J.MutableState pendingRecording;
    public final J.MutableState bannerVisible;
    public final ExoPlayer player;
    public final J.MutableIntState epgState;
    public final J.MutableState channels;
    public final J.MutableState menuOpen;
    public final J.MutableState bufferState;
    public final J.MutableState autoPlayNext;
    /**
     * scope is passed to onChannelSelected; this body launches nothing on it itself.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J.MutableState channelGroups;
    public final J.MutableState seekPosition;
    public final J.MutableState resumeMarker;
    public final MediaEventRelay programRepository;
    public final J.a0_2 playerStatusFlow;
    public final J.MutableState recordingActive;
    public final J.MutableState wakeLock;
    public final J.MutableState dialogOpen;
    public final J.MutableState playbackPosition;
    public final J.MutableState groupFilter;
    public final J.MutableState uiState;

    /**
     * Parameter order differs from field order, and long runs of J.MutableState parameters share
     * one type, so a swapped pair still compiles; create must pass the fields back in exactly this
     * order.
     */
    public PlayerSetupCoroutine(boolean z, J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, J.MutableState mutableState4, J.MutableState mutableState5, J.MutableState mutableState6, kotlinx.coroutines.CoroutineScope coroutineScope, J.State state, J.MutableState mutableState7, J.State state2, J.State state3, J.MutableState mutableState8, Context context, CustomLiveGroupDao customLiveGroupDao, MediaEventRelay mediaEventRelay, ExoPlayer exoPlayer, ExoPlayer exoPlayer2, J.MutableState mutableState9, J.MutableState mutableState10, J.MutableState mutableState11, J.MutableState mutableState12, J.MutableState mutableState13, J.MutableState mutableState14, J.MutableState mutableState15, J.a0_2 longState, J.MutableState mutableState16, J.MutableState mutableState17, J.MutableState mutableState18, J.MutableState mutableState19, J.MutableState mutableState20, J.MutableState mutableState21, J.MutableState mutableState22, J.MutableState mutableState23, J.MutableState mutableState24, J.MutableState mutableState25, J.MutableState mutableState26, J.MutableState mutableState27, J.MutableState mutableState28, J.MutableState mutableState29, J.MutableState mutableState30, J.MutableIntState mutableIntState, J.a0_2 longState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.selectedChannel = mutableState;
        this.playbackPosition = mutableState2;
        this.groupFilter = mutableState3;
        this.channelGroups = mutableState4;
        this.uiState = mutableState5;
        this.channels = mutableState6;
        this.scope = coroutineScope;
        this.listState = state;
        this.currentChannelIndex = mutableState7;
        this.selectedIndexState = state2;
        this.pendingIndex = state3;
        this.lastProgram = mutableState8;
        this.context = context;
        this.channelRepository = customLiveGroupDao;
        this.programRepository = mediaEventRelay;
        this.player = exoPlayer;
        this.pipPlayer = exoPlayer2;
        this.pipEnabled = mutableState9;
        this.pipState = mutableState10;
        this.volume = mutableState11;
        this.muted = mutableState12;
        this.audioTrack = mutableState13;
        this.subtitleTrack = mutableState14;
        this.errorMessage = mutableState15;
        this.playerStatusFlow = longState;
        this.sleepTimer = mutableState16;
        this.sleepTimerEnd = mutableState17;
        this.wakeLock = mutableState18;
        this.autoPlayNext = mutableState19;
        this.bufferState = mutableState20;
        this.resumeMarker = mutableState21;
        this.seekPosition = mutableState22;
        this.timeshiftOffset = mutableState23;
        this.recordingActive = mutableState24;
        this.statusText = mutableState25;
        this.bannerVisible = mutableState26;
        this.pendingRecording = mutableState27;
        this.dialogOpen = mutableState28;
        this.focusedItem = mutableState29;
        this.menuOpen = mutableState30;
        this.epgState = mutableIntState;
        this.scrollFlow = longState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerSetupCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(q4.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; the new instance shares every captured state with this
        // one and differs only in its continuation.
        return new PlayerSetupCoroutine(this.enabled, this.selectedChannel, this.playbackPosition, this.groupFilter, this.channelGroups, this.uiState, this.channels, this.scope, this.listState, this.currentChannelIndex, this.selectedIndexState, this.pendingIndex, this.lastProgram, this.context, this.channelRepository, this.programRepository, this.player, this.pipPlayer, this.pipEnabled, this.pipState, this.volume, this.muted, this.audioTrack, this.subtitleTrack, this.errorMessage, this.playerStatusFlow, this.sleepTimer, this.sleepTimerEnd, this.wakeLock, this.autoPlayNext, this.bufferState, this.resumeMarker, this.seekPosition, this.timeshiftOffset, this.recordingActive, this.statusText, this.bannerVisible, this.pendingRecording, this.dialogOpen, this.focusedItem, this.menuOpen, this.epgState, this.scrollFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        if (this.enabled) {
            float f = Defaults.defaultSpacing;
            // Both calls depend on this check; with no channel held nothing runs.
            if (((Channel) this.selectedChannel.getValue()) != null) {
                // Runs first and shares selectedChannel, playbackPosition, channelGroups and
                // uiState with the next call, so any values it writes there are what
                // updatePlayerState reads.
                Defaults.onChannelSelected(this.playbackPosition, this.selectedChannel, this.groupFilter, this.channelGroups, this.uiState, this.channels, this.scope, this.listState, this.currentChannelIndex, this.selectedIndexState, this.pendingIndex, this.lastProgram, this.context, this.channelRepository, this.programRepository);
                // Receives epgState, scrollFlow, playerStatusFlow and the other player and UI
                // states that onChannelSelected never sees.
                Defaults.updatePlayerState(this.player, this.pipPlayer, this.selectedChannel, this.playbackPosition, this.pipEnabled, this.pipState, this.volume, this.muted, this.audioTrack, this.subtitleTrack, this.errorMessage, this.playerStatusFlow, this.sleepTimer, this.sleepTimerEnd, this.wakeLock, this.autoPlayNext, this.bufferState, this.resumeMarker, this.seekPosition, this.channelGroups, this.timeshiftOffset, this.recordingActive, this.uiState, this.statusText, this.bannerVisible, this.pendingRecording, this.dialogOpen, this.focusedItem, this.menuOpen, this.epgState, this.scrollFlow);
            }
        }
        return q4.Unit.INSTANCE;
    }
}
