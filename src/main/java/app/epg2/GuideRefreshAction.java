package app.epg2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.data.ChannelRepository;
import app.data.EpgRepository;
import app.sync.ChannelViewModel;

import java.util.List;

/**
 * Zero-argument action that clears the guide selection and then reloads the guide. It stores
 * references only: every state holder, repository and player is forwarded as is, so the reload
 * sees the values those holders carry when the action runs, not when it was built.
 */
public final class GuideRefreshAction extends E4.l_2 implements D4.a_2 {
   public final androidx.compose.runtime.MutableState $selectedChannel;
   public final androidx.compose.runtime.MutableLongState $focusedRow;
   public final List $channels;
   public final List $channelsByGroup;
   public final ChannelViewModel $repository;
   public final androidx.compose.runtime.MutableState $guideEntries;
   public final androidx.compose.runtime.MutableState $groupFilter;
   public final androidx.compose.runtime.MutableState $nowMillis;
   public final androidx.compose.runtime.MutableState $searchQuery;
   public final androidx.compose.runtime.MutableState $sortMode;
   public final androidx.compose.runtime.State $guideData;
   public final androidx.compose.runtime.MutableState $hiddenChannels;
   public final androidx.compose.runtime.MutableState $pinnedGroup;
   public final androidx.compose.runtime.MutableState $favoriteIds;
   public final kotlinx.coroutines.CoroutineScope $scope;
   public final androidx.compose.runtime.MutableState $loadingState;
   public final androidx.compose.runtime.State $programsState;
   public final androidx.compose.runtime.State $lineupState;
   public final androidx.compose.runtime.MutableState $errorMessage;
   public final Context $context;
   public final EpgRepository $epgRepository;
   public final ChannelRepository $channelRepository;
   public final ExoPlayer $player;
   public final ExoPlayer $previewPlayer;
   public final androidx.compose.runtime.MutableState $playingChannel;
   public final androidx.compose.runtime.MutableState $playingUrl;
   public final androidx.compose.runtime.MutableState $isBuffering;
   public final androidx.compose.runtime.MutableState $showControls;
   public final androidx.compose.runtime.MutableState $isFullscreen;
   public final androidx.compose.runtime.MutableState $audioTracks;
   public final androidx.compose.runtime.MutableState $subtitleTracks;
   public final androidx.compose.runtime.MutableLongState $selectedTrackIndex;
   public final androidx.compose.runtime.MutableState $showGroupDialog;
   public final androidx.compose.runtime.MutableState $showRenameDialog;
   public final androidx.compose.runtime.MutableState $showDeleteDialog;
   public final androidx.compose.runtime.MutableState $showSettings;
   public final androidx.compose.runtime.MutableState $showSearch;
   public final androidx.compose.runtime.MutableState $showDetails;
   public final androidx.compose.runtime.MutableState $detailProgram;
   public final androidx.compose.runtime.MutableState $reminderIds;
   public final androidx.compose.runtime.MutableState $recordingIds;
   public final androidx.compose.runtime.MutableState $customGroups;
   public final androidx.compose.runtime.MutableState $groupOrder;
   public final androidx.compose.runtime.MutableState $channelOrder;
   public final androidx.compose.runtime.MutableState $timeOffset;
   public final androidx.compose.runtime.MutableState $dayOffset;
   public final androidx.compose.runtime.MutableState $lastRefresh;
   public final androidx.compose.runtime.MutableIntState $scrollOffset;
   public final androidx.compose.runtime.MutableLongState $scrollIndex;
   public final androidx.compose.runtime.MutableState $statusMessage;
   public final androidx.compose.runtime.MutableState $isRefreshing;
   public final androidx.compose.runtime.MutableState $refreshError;
   public final androidx.compose.runtime.MutableState $guideStart;
   public final androidx.compose.runtime.MutableIntState $guideEnd;
   public final androidx.compose.runtime.MutableState $currentTime;
   public final androidx.compose.runtime.MutableIntState $refreshCount;
   public final androidx.compose.runtime.MutableState $refreshResult;

   /**
    * Each parameter is stored under its own name and later forwarded by position. Many neighbours
    * share a type, so swapping two of them still compiles but feeds the wrong state into
    * refreshGuide.
    */
   public GuideRefreshAction(androidx.compose.runtime.MutableState selectedChannel, androidx.compose.runtime.MutableLongState focusedRow, List channels, List channelsByGroup, ChannelViewModel repository, androidx.compose.runtime.MutableState guideEntries, androidx.compose.runtime.MutableState groupFilter, androidx.compose.runtime.MutableState nowMillis, androidx.compose.runtime.MutableState searchQuery, androidx.compose.runtime.MutableState sortMode, androidx.compose.runtime.MutableState guideData, androidx.compose.runtime.MutableState hiddenChannels, androidx.compose.runtime.MutableState pinnedGroup, androidx.compose.runtime.MutableState favoriteIds, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState programsState, androidx.compose.runtime.MutableState lineupState, androidx.compose.runtime.MutableState errorMessage, Context context, EpgRepository epgRepository, ChannelRepository channelRepository, ExoPlayer player, ExoPlayer previewPlayer, androidx.compose.runtime.MutableState playingChannel, androidx.compose.runtime.MutableState playingUrl, androidx.compose.runtime.MutableState isBuffering, androidx.compose.runtime.MutableState showControls, androidx.compose.runtime.MutableState isFullscreen, androidx.compose.runtime.MutableState audioTracks, androidx.compose.runtime.MutableState subtitleTracks, androidx.compose.runtime.MutableLongState selectedTrackIndex, androidx.compose.runtime.MutableState showGroupDialog, androidx.compose.runtime.MutableState showRenameDialog, androidx.compose.runtime.MutableState showDeleteDialog, androidx.compose.runtime.MutableState showSettings, androidx.compose.runtime.MutableState showSearch, androidx.compose.runtime.MutableState showDetails, androidx.compose.runtime.MutableState detailProgram, androidx.compose.runtime.MutableState reminderIds, androidx.compose.runtime.MutableState recordingIds, androidx.compose.runtime.MutableState customGroups, androidx.compose.runtime.MutableState groupOrder, androidx.compose.runtime.MutableState channelOrder, androidx.compose.runtime.MutableState timeOffset, androidx.compose.runtime.MutableState dayOffset, androidx.compose.runtime.MutableState lastRefresh, androidx.compose.runtime.MutableIntState scrollOffset, androidx.compose.runtime.MutableLongState scrollIndex, androidx.compose.runtime.MutableState statusMessage, androidx.compose.runtime.MutableState isRefreshing, androidx.compose.runtime.MutableState refreshError, androidx.compose.runtime.MutableState guideStart, androidx.compose.runtime.MutableIntState guideEnd, androidx.compose.runtime.MutableState currentTime, androidx.compose.runtime.MutableIntState refreshCount, androidx.compose.runtime.MutableState refreshResult) {
      super(0);
      this.$selectedChannel = selectedChannel;
      this.$focusedRow = focusedRow;
      this.$channels = channels;
      this.$channelsByGroup = channelsByGroup;
      this.$repository = repository;
      this.$guideEntries = guideEntries;
      this.$groupFilter = groupFilter;
      this.$nowMillis = nowMillis;
      this.$searchQuery = searchQuery;
      this.$sortMode = sortMode;
      this.$guideData = guideData;
      this.$hiddenChannels = hiddenChannels;
      this.$pinnedGroup = pinnedGroup;
      this.$favoriteIds = favoriteIds;
      this.$scope = scope;
      this.$loadingState = loadingState;
      this.$programsState = programsState;
      this.$lineupState = lineupState;
      this.$errorMessage = errorMessage;
      this.$context = context;
      this.$epgRepository = epgRepository;
      this.$channelRepository = channelRepository;
      this.$player = player;
      this.$previewPlayer = previewPlayer;
      this.$playingChannel = playingChannel;
      this.$playingUrl = playingUrl;
      this.$isBuffering = isBuffering;
      this.$showControls = showControls;
      this.$isFullscreen = isFullscreen;
      this.$audioTracks = audioTracks;
      this.$subtitleTracks = subtitleTracks;
      this.$selectedTrackIndex = selectedTrackIndex;
      this.$showGroupDialog = showGroupDialog;
      this.$showRenameDialog = showRenameDialog;
      this.$showDeleteDialog = showDeleteDialog;
      this.$showSettings = showSettings;
      this.$showSearch = showSearch;
      this.$showDetails = showDetails;
      this.$detailProgram = detailProgram;
      this.$reminderIds = reminderIds;
      this.$recordingIds = recordingIds;
      this.$customGroups = customGroups;
      this.$groupOrder = groupOrder;
      this.$channelOrder = channelOrder;
      this.$timeOffset = timeOffset;
      this.$dayOffset = dayOffset;
      this.$lastRefresh = lastRefresh;
      this.$scrollOffset = scrollOffset;
      this.$scrollIndex = scrollIndex;
      this.$statusMessage = statusMessage;
      this.$isRefreshing = isRefreshing;
      this.$refreshError = refreshError;
      this.$guideStart = guideStart;
      this.$guideEnd = guideEnd;
      this.$currentTime = currentTime;
      this.$refreshCount = refreshCount;
      this.$refreshResult = refreshResult;
   }

   @Override
   public final Object o() {
      // Reset the focused entry first, then reload the guide with the current state.
      GuideScreenKt.clearGuideSelection(this.$selectedChannel, this.$focusedRow);
      // $selectedChannel is passed twice, once in the argument list and again just after
      // $statusMessage. Both positions receive the same holder, so the reload reads the selection
      // that clearGuideSelection has just cleared. Keep this call after the clear.
      GuideScreenKt.refreshGuide(this.$channels, this.$channelsByGroup, this.$repository, this.$guideEntries, this.$groupFilter, this.$nowMillis, this.$searchQuery, this.$sortMode, this.$guideData, this.$hiddenChannels, this.$pinnedGroup, this.$favoriteIds, this.$scope, this.$loadingState, this.$programsState, this.$lineupState, this.$errorMessage, this.$context, this.$epgRepository, this.$channelRepository, this.$player, this.$previewPlayer, this.$playingChannel, this.$playingUrl, this.$isBuffering, this.$showControls, this.$isFullscreen, this.$audioTracks, this.$subtitleTracks, this.$selectedTrackIndex, this.$showGroupDialog, this.$showRenameDialog, this.$showDeleteDialog, this.$showSettings, this.$showSearch, this.$showDetails, this.$detailProgram, this.$reminderIds, this.$recordingIds, this.$customGroups, this.$groupOrder, this.$channelOrder, this.$timeOffset, this.$dayOffset, this.$lastRefresh, this.$scrollOffset, this.$scrollIndex, this.$statusMessage, this.$selectedChannel, this.$isRefreshing, this.$refreshError, this.$guideStart, this.$guideEnd, this.$currentTime, this.$refreshCount, this.$refreshResult);
      // Always returns the same shared value. Any refresh outcome can reach the caller only
      // through the holders passed in, such as $refreshResult, $refreshError and $isRefreshing.
      return q4.m_2.a;
   }
}
