package app.epg2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import app.channel.ChannelTimeline;
import app.live.CustomLiveGroupDao;
import app.live.MediaEventRelay;
import app.live.PlaybackRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A no-argument callback that starts playback for the captured list. Plain fields keep their
 * values from construction, while the State and MutableState holders are read for their current
 * contents when startPlayback runs.
 */
public final class PlayerScreenContent extends Lambda implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final List items;
    public final boolean isFavoritesOnly;
    public final MutableState selectedSection;
    public final MutableState selectedChannel;
    public final androidx.compose.runtime.MutableLongState timeMs;
    public final androidx.compose.runtime.MutableLongState nowMs;
    public final MutableState focusedItem;
    public final MutableState isPlaying;
    public final MutableState guideData;
    public final MutableState channelRows;
    public final MutableState programGrid;
    public final MutableState searchResults;
    public final androidx.compose.runtime.MutableLongState scrollOffset;
    public final MutableState dialogState;
    public final MutableState menuState;
    public final MutableState recordingList;
    public final androidx.compose.runtime.MutableLongState lastUpdateMs;
    public final MutableState playerState;
    public final ExoPlayer player;
    public final boolean isEnabled;
    public final boolean showOverlay;
    public final boolean showLogo;
    public final boolean isLandscape;
    public final State isMuted;
    public final MutableState volume;
    public final MutableState brightness;
    public final MutableState subtitleTrack;
    public final MutableState audioTrack;
    public final MutableState aspectRatio;
    public final MutableState zoomLevel;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final State bufferingState;
    public final MutableState retryState;
    public final MutableState seekTarget;
    public final MutableState seekPosition;
    public final MutableState resumeInfo;
    public final androidx.compose.runtime.MutableIntState selectedTabIndex;
    public final MutableState tabs;
    public final MutableState tabScrollState;
    public final androidx.compose.runtime.MutableIntState focusIndex;
    public final androidx.compose.runtime.MutableLongState lastSeekMs;
    public final MutableState pendingAction;
    public final MutableState pendingJob;
    public final MutableState onDismiss;
    public final MutableState onSelect;
    public final State hasFocus;
    public final State isVisible;
    public final MutableState bottomSheet;
    public final CustomLiveGroupDao groupDao;
    public final MediaEventRelay mediaRelay;
    public final State isBusy;
    public final MutableState actionState;
    public final androidx.compose.runtime.MutableIntState sortIndex;

    /**
     * Parameters arrive in a different order from the field declarations. isEnabled has no
     * parameter and is always true, so startPlayback always receives true for it.
     */
    public PlayerScreenContent(List items, boolean isFavoritesOnly, MutableState selectedSection, androidx.compose.runtime.MutableState selectedChannel, androidx.compose.runtime.MutableLongState timeMs, androidx.compose.runtime.MutableLongState nowMs, androidx.compose.runtime.MutableState focusedItem, MutableState isPlaying, androidx.compose.runtime.MutableState guideData, androidx.compose.runtime.MutableState channelRows, androidx.compose.runtime.MutableState programGrid, androidx.compose.runtime.MutableState searchResults, androidx.compose.runtime.MutableLongState scrollOffset, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState recordingList, androidx.compose.runtime.MutableLongState lastUpdateMs, androidx.compose.runtime.MutableState playerState, ExoPlayer player, boolean showOverlay, boolean showLogo, boolean isLandscape, MutableState isMuted, androidx.compose.runtime.MutableState volume, androidx.compose.runtime.MutableState brightness, androidx.compose.runtime.MutableState subtitleTrack, androidx.compose.runtime.MutableState audioTrack, androidx.compose.runtime.MutableState aspectRatio, androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState, MutableState bufferingState, androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableState seekTarget, androidx.compose.runtime.MutableState seekPosition, androidx.compose.runtime.MutableState resumeInfo, androidx.compose.runtime.MutableIntState selectedTabIndex, androidx.compose.runtime.MutableState tabs, androidx.compose.runtime.MutableState tabScrollState, androidx.compose.runtime.MutableIntState focusIndex, androidx.compose.runtime.MutableLongState lastSeekMs, androidx.compose.runtime.MutableState pendingAction, androidx.compose.runtime.MutableState pendingJob, CoroutineScope scope, androidx.compose.runtime.MutableState onDismiss, androidx.compose.runtime.MutableState onSelect, MutableState hasFocus, MutableState isVisible, androidx.compose.runtime.MutableState bottomSheet, Context context, CustomLiveGroupDao groupDao, MediaEventRelay mediaRelay, MutableState isBusy, androidx.compose.runtime.MutableState actionState, androidx.compose.runtime.MutableIntState sortIndex) {
        super(0);
        this.items = items;
        this.isFavoritesOnly = isFavoritesOnly;
        this.selectedSection = selectedSection;
        this.selectedChannel = selectedChannel;
        this.timeMs = timeMs;
        this.nowMs = nowMs;
        this.focusedItem = focusedItem;
        this.isPlaying = isPlaying;
        this.guideData = guideData;
        this.channelRows = channelRows;
        this.programGrid = programGrid;
        this.searchResults = searchResults;
        this.scrollOffset = scrollOffset;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.recordingList = recordingList;
        this.lastUpdateMs = lastUpdateMs;
        this.playerState = playerState;
        this.player = player;
        this.isEnabled = true;
        this.showOverlay = showOverlay;
        this.showLogo = showLogo;
        this.isLandscape = isLandscape;
        this.isMuted = isMuted;
        this.volume = volume;
        this.brightness = brightness;
        this.subtitleTrack = subtitleTrack;
        this.audioTrack = audioTrack;
        this.aspectRatio = aspectRatio;
        this.zoomLevel = zoomLevel;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.bufferingState = bufferingState;
        this.retryState = retryState;
        this.seekTarget = seekTarget;
        this.seekPosition = seekPosition;
        this.resumeInfo = resumeInfo;
        this.selectedTabIndex = selectedTabIndex;
        this.tabs = tabs;
        this.tabScrollState = tabScrollState;
        this.focusIndex = focusIndex;
        this.lastSeekMs = lastSeekMs;
        this.pendingAction = pendingAction;
        this.pendingJob = pendingJob;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.hasFocus = hasFocus;
        this.isVisible = isVisible;
        this.bottomSheet = bottomSheet;
        this.context = context;
        this.groupDao = groupDao;
        this.mediaRelay = mediaRelay;
        this.isBusy = isBusy;
        this.actionState = actionState;
        this.sortIndex = sortIndex;
    }

    @Override
    public final Object invoke() {
        List list = this.items;
        // Playback starts from the first entry of the list.
        ChannelTimeline first = (ChannelTimeline) r4.m_2.U(list);
        // The request is built from the selection, time and now values as they are at the moment
        // of the call, and then passed as the last argument to startPlayback.
        PlaybackRequest request = ChannelGuideKt.resolvePlaybackRequest(this.isFavoritesOnly, this.selectedSection, this.selectedChannel, this.timeMs, this.nowMs, first);
        // The argument order must match startPlayback exactly. Many neighbouring parameters share
        // a type (MutableState, J.a0_2, boolean), so a swapped pair would still compile.
        ChannelGuideKt.startPlayback(list, this.isFavoritesOnly, this.selectedSection, this.selectedChannel, this.focusedItem, this.isPlaying, this.guideData, this.channelRows, this.programGrid, this.searchResults, this.scrollOffset, this.dialogState, this.menuState, this.recordingList, this.lastUpdateMs, this.playerState, this.player, this.isEnabled, this.showOverlay, this.showLogo, this.isLandscape, this.isMuted, this.volume, this.brightness, this.subtitleTrack, this.audioTrack, this.aspectRatio, this.zoomLevel, this.errorState, this.loadingState, this.bufferingState, this.retryState, this.seekTarget, this.seekPosition, this.resumeInfo, this.selectedTabIndex, this.tabs, this.tabScrollState, this.focusIndex, this.lastSeekMs, this.pendingAction, this.pendingJob, this.scope, this.onDismiss, this.onSelect, this.hasFocus, this.isVisible, this.bottomSheet, this.context, this.groupDao, this.mediaRelay, this.isBusy, this.actionState, this.sortIndex, request);
        // Function0 must return an object, so the callback returns Unit.
        return Unit.INSTANCE;
    }
}
