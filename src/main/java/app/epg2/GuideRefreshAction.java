/*
 * Refreshes the program guide when invoked with no arguments. The constructor captures the guide
 * screen's state holders, repositories, players and coroutine scope. o() first clears the guide
 * selection through $selectedChannel and $focusedRow, then hands every captured value to
 * GuideScreenKt.refreshGuide. This class reads none of the values itself, so each value's meaning
 * is fixed by refreshGuide's parameter order, which the long call in o() must match.
 */
package app.epg2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.data.ChannelRepository;
import app.data.EpgRepository;
import app.sync.ChannelViewModel;

import java.util.List;

public final class GuideRefreshAction extends E4.l_2 implements D4.a_2 {
   /**
    * Used three times: by clearGuideSelection, and twice in the refreshGuide arguments, once near
    * the start and once right after $statusMessage.
    */
   public final J.U_2 $selectedChannel;
   /**
    * Passed only to clearGuideSelection, never to refreshGuide.
    */
   public final J.a0_2 $focusedRow;
   /**
    * Both lists are held as they were given and passed on as the first two refreshGuide arguments.
    */
   public final List $channels;
   public final List $channelsByGroup;
   public final ChannelViewModel $repository;
   public final J.U_2 $guideEntries;
   public final J.U_2 $groupFilter;
   public final J.U_2 $nowMillis;
   public final J.U_2 $searchQuery;
   public final J.U_2 $sortMode;
   /**
    * The J.N0_2 fields are filled from J.U_2 constructor arguments, and most J.U_2 fields from
    * J.c0_2 arguments; the assignments show these argument types to be subtypes of the field
    * types.
    */
   public final J.N0_2 $guideData;
   public final J.U_2 $hiddenChannels;
   public final J.U_2 $pinnedGroup;
   public final J.U_2 $favoriteIds;
   /**
    * Passed on to refreshGuide; this class launches nothing on it itself.
    */
   public final kotlinx.coroutines.CoroutineScope $scope;
   public final J.U_2 $loadingState;
   public final J.N0_2 $programsState;
   public final J.N0_2 $lineupState;
   public final J.U_2 $errorMessage;
   /**
    * The context, both repositories and both ExoPlayer instances are held only so they can be
    * forwarded.
    */
   public final Context $context;
   public final EpgRepository $epgRepository;
   public final ChannelRepository $channelRepository;
   public final ExoPlayer $player;
   public final ExoPlayer $previewPlayer;
   public final J.U_2 $playingChannel;
   public final J.U_2 $playingUrl;
   public final J.U_2 $isBuffering;
   public final J.U_2 $showControls;
   public final J.U_2 $isFullscreen;
   public final J.U_2 $audioTracks;
   public final J.U_2 $subtitleTracks;
   /**
    * Like $focusedRow and $scrollIndex, this is a J.a0_2 rather than a J.U_2, so a holder of a
    * different type cannot be slipped into its place.
    */
   public final J.a0_2 $selectedTrackIndex;
   public final J.U_2 $showGroupDialog;
   public final J.U_2 $showRenameDialog;
   public final J.U_2 $showDeleteDialog;
   public final J.U_2 $showSettings;
   public final J.U_2 $showSearch;
   public final J.U_2 $showDetails;
   public final J.U_2 $detailProgram;
   public final J.U_2 $reminderIds;
   public final J.U_2 $recordingIds;
   public final J.U_2 $customGroups;
   public final J.U_2 $groupOrder;
   public final J.U_2 $channelOrder;
   public final J.U_2 $timeOffset;
   public final J.U_2 $dayOffset;
   public final J.U_2 $lastRefresh;
   /**
    * $scrollOffset, $guideEnd and $refreshCount are J.Z_2 holders, unlike their J.U_2 neighbours.
    */
   public final J.Z_2 $scrollOffset;
   public final J.a0_2 $scrollIndex;
   public final J.U_2 $statusMessage;
   public final J.U_2 $isRefreshing;
   public final J.U_2 $refreshError;
   public final J.U_2 $guideStart;
   public final J.Z_2 $guideEnd;
   public final J.U_2 $currentTime;
   public final J.Z_2 $refreshCount;
   public final J.U_2 $refreshResult;

   /**
    * Each argument is stored under the field of the same name, and nothing is validated here.
    */
   public GuideRefreshAction(J.c0_2 selectedChannel, J.a0_2 focusedRow, List channels, List channelsByGroup, ChannelViewModel repository, J.c0_2 guideEntries, J.c0_2 groupFilter, J.U_2 nowMillis, J.c0_2 searchQuery, J.c0_2 sortMode, J.U_2 guideData, J.c0_2 hiddenChannels, J.c0_2 pinnedGroup, J.c0_2 favoriteIds, kotlinx.coroutines.CoroutineScope scope, J.c0_2 loadingState, J.U_2 programsState, J.U_2 lineupState, J.c0_2 errorMessage, Context context, EpgRepository epgRepository, ChannelRepository channelRepository, ExoPlayer player, ExoPlayer previewPlayer, J.c0_2 playingChannel, J.c0_2 playingUrl, J.c0_2 isBuffering, J.c0_2 showControls, J.c0_2 isFullscreen, J.c0_2 audioTracks, J.c0_2 subtitleTracks, J.a0_2 selectedTrackIndex, J.c0_2 showGroupDialog, J.c0_2 showRenameDialog, J.c0_2 showDeleteDialog, J.c0_2 showSettings, J.c0_2 showSearch, J.c0_2 showDetails, J.c0_2 detailProgram, J.c0_2 reminderIds, J.c0_2 recordingIds, J.c0_2 customGroups, J.c0_2 groupOrder, J.c0_2 channelOrder, J.c0_2 timeOffset, J.c0_2 dayOffset, J.c0_2 lastRefresh, J.Z_2 scrollOffset, J.a0_2 scrollIndex, J.c0_2 statusMessage, J.U_2 isRefreshing, J.c0_2 refreshError, J.c0_2 guideStart, J.Z_2 guideEnd, J.c0_2 currentTime, J.Z_2 refreshCount, J.c0_2 refreshResult) {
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
      // The argument order must follow refreshGuide's parameters exactly. Swapping two values of
      // the same type, such as two J.U_2 holders, still compiles but passes each one to the wrong
      // parameter.
      GuideScreenKt.refreshGuide(this.$channels, this.$channelsByGroup, this.$repository, this.$guideEntries, this.$groupFilter, this.$nowMillis, this.$searchQuery, this.$sortMode, this.$guideData, this.$hiddenChannels, this.$pinnedGroup, this.$favoriteIds, this.$scope, this.$loadingState, this.$programsState, this.$lineupState, this.$errorMessage, this.$context, this.$epgRepository, this.$channelRepository, this.$player, this.$previewPlayer, this.$playingChannel, this.$playingUrl, this.$isBuffering, this.$showControls, this.$isFullscreen, this.$audioTracks, this.$subtitleTracks, this.$selectedTrackIndex, this.$showGroupDialog, this.$showRenameDialog, this.$showDeleteDialog, this.$showSettings, this.$showSearch, this.$showDetails, this.$detailProgram, this.$reminderIds, this.$recordingIds, this.$customGroups, this.$groupOrder, this.$channelOrder, this.$timeOffset, this.$dayOffset, this.$lastRefresh, this.$scrollOffset, this.$scrollIndex, this.$statusMessage, this.$selectedChannel, this.$isRefreshing, this.$refreshError, this.$guideStart, this.$guideEnd, this.$currentTime, this.$refreshCount, this.$refreshResult);
      // Returns the Unit value after both calls; an exception from either call propagates to the
      // caller.
      return q4.m_2.a;
   }
}
