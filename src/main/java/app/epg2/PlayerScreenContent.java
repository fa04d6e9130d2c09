/*
 * Starts playback from the guide as a no-argument function. It applies r4.m_2.U to the captured
 * item list and asks ChannelGuideKt.resolvePlaybackRequest for a PlaybackRequest built from the
 * favorites flag, the selected section and channel, two time holders and that entry. It then hands
 * the full list, the captured state and the request to ChannelGuideKt.startPlayback. The fields
 * are references to shared state holders, the ExoPlayer, a coroutine scope, the group DAO and the
 * media relay. invoke only reads these references and passes them on, so every change to that
 * state happens inside the two ChannelGuideKt calls.
 */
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

public final class PlayerScreenContent extends Lambda implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final List items;
    public final boolean isFavoritesOnly;
    public final MutableState selectedSection;
    public final MutableState selectedChannel;
    public final J.a0_2 timeMs;
    public final J.a0_2 nowMs;
    public final MutableState focusedItem;
    public final MutableState isPlaying;
    public final MutableState guideData;
    public final MutableState channelRows;
    public final MutableState programGrid;
    public final MutableState searchResults;
    public final J.a0_2 scrollOffset;
    public final MutableState dialogState;
    public final MutableState menuState;
    public final MutableState recordingList;
    public final J.a0_2 lastUpdateMs;
    public final MutableState playerState;
    public final ExoPlayer player;
    /**
     * isEnabled has no constructor parameter and is set to true, so startPlayback always receives
     * true in that position.
     */
    public final boolean isEnabled;
    public final boolean showOverlay;
    public final boolean showLogo;
    public final boolean isLandscape;
    /**
     * isMuted, bufferingState, hasFocus, isVisible and isBusy arrive as MutableState but are held
     * as read-only State. This class's fields therefore allow them only to be read.
     */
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
    public final J.Z_2 selectedTabIndex;
    public final MutableState tabs;
    public final MutableState tabScrollState;
    public final J.Z_2 focusIndex;
    public final J.a0_2 lastSeekMs;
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
    public final J.Z_2 sortIndex;

    /**
     * The parameter order differs from the field order, with scope, context, groupDao and
     * mediaRelay placed late. Many adjacent parameters share a type, so a caller can swap two of
     * them without a compile error.
     */
    public PlayerScreenContent(List items, boolean isFavoritesOnly, MutableState selectedSection, J.c0_2 selectedChannel, J.a0_2 timeMs, J.a0_2 nowMs, J.c0_2 focusedItem, MutableState isPlaying, J.c0_2 guideData, J.c0_2 channelRows, J.c0_2 programGrid, J.c0_2 searchResults, J.a0_2 scrollOffset, J.c0_2 dialogState, J.c0_2 menuState, J.c0_2 recordingList, J.a0_2 lastUpdateMs, J.c0_2 playerState, ExoPlayer player, boolean showOverlay, boolean showLogo, boolean isLandscape, MutableState isMuted, J.c0_2 volume, J.c0_2 brightness, J.c0_2 subtitleTrack, J.c0_2 audioTrack, J.c0_2 aspectRatio, J.c0_2 zoomLevel, J.c0_2 errorState, J.c0_2 loadingState, MutableState bufferingState, J.c0_2 retryState, J.c0_2 seekTarget, J.c0_2 seekPosition, J.c0_2 resumeInfo, J.Z_2 selectedTabIndex, J.c0_2 tabs, J.c0_2 tabScrollState, J.Z_2 focusIndex, J.a0_2 lastSeekMs, J.c0_2 pendingAction, J.c0_2 pendingJob, CoroutineScope scope, J.c0_2 onDismiss, J.c0_2 onSelect, MutableState hasFocus, MutableState isVisible, J.c0_2 bottomSheet, Context context, CustomLiveGroupDao groupDao, MediaEventRelay mediaRelay, MutableState isBusy, J.c0_2 actionState, J.Z_2 sortIndex) {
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
        // timeMs and nowMs are used only by this call and are not passed to startPlayback. The
        // entry from r4.m_2.U also goes only here, while startPlayback receives the whole list.
        PlaybackRequest request = ChannelGuideKt.resolvePlaybackRequest(this.isFavoritesOnly, this.selectedSection, this.selectedChannel, this.timeMs, this.nowMs, first);
        // The request is the last argument, so resolvePlaybackRequest must run first.
        // selectedSection and selectedChannel are read by both calls, and nothing in invoke
        // changes them in between.
        ChannelGuideKt.startPlayback(list, this.isFavoritesOnly, this.selectedSection, this.selectedChannel, this.focusedItem, this.isPlaying, this.guideData, this.channelRows, this.programGrid, this.searchResults, this.scrollOffset, this.dialogState, this.menuState, this.recordingList, this.lastUpdateMs, this.playerState, this.player, this.isEnabled, this.showOverlay, this.showLogo, this.isLandscape, this.isMuted, this.volume, this.brightness, this.subtitleTrack, this.audioTrack, this.aspectRatio, this.zoomLevel, this.errorState, this.loadingState, this.bufferingState, this.retryState, this.seekTarget, this.seekPosition, this.resumeInfo, this.selectedTabIndex, this.tabs, this.tabScrollState, this.focusIndex, this.lastSeekMs, this.pendingAction, this.pendingJob, this.scope, this.onDismiss, this.onSelect, this.hasFocus, this.isVisible, this.bottomSheet, this.context, this.groupDao, this.mediaRelay, this.isBusy, this.actionState, this.sortIndex, request);
        return Unit.INSTANCE;
    }
}
