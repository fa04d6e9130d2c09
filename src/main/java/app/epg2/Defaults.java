package app.epg2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import app.live.Channel;
import app.live.DvrRecording;
import app.live.TimedProgram;
import app.util.CoreUtils;
import java.util.List;
import java.util.Locale;

/**
 * The guide's shared values and the small state helpers that the guide's lambdas and coroutines
 * call: flag writers, program keys, window alignment and language choice.
 */
public final class Defaults {
    /** Base unit of the guide's spacing, in dp. */
    public static final float defaultValue = 8.0f;
    public static final float defaultFloat = 8.0f;
    public static final float defaultDp = 8.0f;
    public static final float defaultSpacing = 8.0f;
    public static final float baseDp = 8.0f;
    public static final float scale = 8.0f;
    /** Width of the channel column, where the timeline starts (200 dp, see ClockBoxContent). */
    public static final float timelineStart = 200.0f;
    /** Width of one minute of the timeline, in dp. */
    public static final float timelineScale = 4.0f;
    /** Height of the time header above the rows, in dp. */
    public static final float headerHeight = 32.0f;

    public static final FontFamily appFontFamily = FontFamily.Companion.getDefault();
    public static final FontFamily primaryFontFamily = FontFamily.Companion.getSansSerif();
    public static final FontFamily secondaryFontFamily = FontFamily.Companion.getMonospace();
    public static final FontFamily previewFontFamily = FontFamily.Companion.getSansSerif();
    /** Display text of the promo panels (compact layout), and accented text (pressed). */
    public static final FontFamily displayFontFamily = FontFamily.Companion.getSerif();
    public static final FontFamily accentFontFamily = FontFamily.Companion.getSansSerif();

    private Defaults() {
    }

    private static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    private static boolean isTrueValue(Object value) {
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    public static void setLoadingFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setDialogFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setSeekFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setEnabledFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setBooleanState(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setBoolValue(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setGroupEditMode(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    // groups view

    /**
     * The guide's menu key on the grid, when no overlay is open: opens the action menu of the
     * programme at the guide's focus (layoutState's row and time among programRows) in searchState.
     */
    public static void handleDefaultState(List programRows, boolean isReady, boolean isCatchupMode, app.playlist.SourceRepository repository, int pageSize, kotlinx.coroutines.CoroutineScope scope, J.U_2 layoutState, J.U_2 toastState, J.a0_2 selectedTime, J.a0_2 timeline, J.U_2 focusRequest, J.U_2 gridState, java.util.Map programIndex, J.U_2 searchState, J.N0_2 lastFocus, android.content.Context context, app.sync.ChannelViewModel viewModel, app.shared.EpgSource dataSource, boolean isTv, app.menus.MenuActions menuActions, J.U_2 pendingAction, J.N0_2 queryState, J.N0_2 filterQuery) {
        ChannelGuideKt.openProgramMenu(context, scope, programRows, (epg.navigation.NavigationState) layoutState.getValue(), searchState);
    }

    public static void setRequestFocusEpgKeys(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static boolean readBoolean(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean readFlag(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean isTrue(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean hasPendingGroup(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean isAutoSelectEnabled(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean isSelectionEnabled(State state) {
        return isTrueValue(state.getValue());
    }

    public static void setSelectedItemIndex(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void setScrollIndex(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void syncChannelIndex(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void restoreSettingsItem(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void restoreSettingsControl(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void updateWindowStart(MutableLongState state, long startMs) {
        state.setLongValue(startMs);
    }

    /** Stops the caller on a missing player, before the player is touched. */
    public static void ensureReady(Object player) {
        if (player == null) {
            throw new IllegalStateException("player is not ready");
        }
    }

    /** Clears the remembered channel, its key and the time it was stored, together. */
    public static void clearState(Object scope, MutableState storedChannel, MutableState storedKey, MutableLongState storedAtMs, Object context) {
        storedChannel.setValue(null);
        storedKey.setValue(null);
        storedAtMs.setLongValue(0L);
    }

    /** Clears both seek holders, the seek step count and the seek time together. */
    public static void resetPlaybackState(MutableState seekHolder, MutableState seekOther, MutableIntState seekSteps, MutableLongState seekTimeMs) {
        seekHolder.setValue(null);
        seekOther.setValue(null);
        seekSteps.setIntValue(0);
        seekTimeMs.setLongValue(0L);
    }

    /** The key under which a recording of this program is looked up: channel id, start and end. */
    public static String buildProgramKey(int channelId, TimedProgram program) {
        return channelId + ":" + program.startMs + ":" + program.endMs;
    }

    public static String programKeyForChannel(int channelId, TimedProgram program) {
        return buildProgramKey(channelId, program);
    }

    /** The key of a program without its channel: its start and end. */
    public static String programKey(TimedProgram program) {
        return program.startMs + ":" + program.endMs;
    }

    /** The status a guide cell shows for the program's recording, or null when none is set. */
    public static String toRecordingState(DvrRecording recording) {
        if (recording != null) {
            return recording.status;
        }
        return null;
    }

    /** A finished recording with a file can be played. */
    public static boolean isPlayable(DvrRecording recording) {
        return "completed".equals(recording.status) && recording.outputUri != null && recording.outputUri.length() > 0;
    }

    /** Whether two channels are the same row, as the guide matches them (ChannelGuideKt.isSameChannel). */
    public static boolean sameChannel(Channel first, Channel second) {
        return ChannelGuideKt.isSameChannel(first, second);
    }

    /** A catch-up focus time kept inside the guide's window; with useNowTime the window ends now. */
    public static long alignToWindow(Long startMs, Long endMs, boolean useNowTime, long timeMs) {
        return CoreUtils.clampToEpgWindow(timeMs, startMs, useNowTime ? Long.valueOf(System.currentTimeMillis()) : endMs);
    }

    /** The source key trimmed and lowercased, so that keys compare alike. */
    public static String normalize(String value) {
        if (value == null) {
            return null;
        }
        return value.trim().toLowerCase(Locale.US);
    }

    /** The "none" choice of a language setting, in any case. */
    public static boolean isNoneValue(String value) {
        String trimmed = value.trim();
        return trimmed.equalsIgnoreCase("none") || trimmed.equalsIgnoreCase("off");
    }

    /** A track language fit for automatic choice: a real language, not "und" or empty. */
    public static boolean isDefaultCandidate(String language) {
        return language != null && language.trim().length() > 0 && !language.trim().equalsIgnoreCase("und") && !isNoneValue(language);
    }

    /** The first candidate fit for automatic choice, or null. */
    public static String findDefaultLanguage(List<String> candidates) {
        for (String candidate : candidates) {
            if (isDefaultCandidate(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    /** Rounds the corners of a view's outline to radius dp and clips the view to it. */
    public static void applyRadius(View view, float radius) {
        final float radiusPx = radius * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), radiusPx);
            }
        });
        view.setClipToOutline(radiusPx > 0.0f);
    }

    // The composables handed on to below are members of the DefaultsContent object, whose changed
    // masks also hold a slot for the object itself; 0 asks them to compare every argument.
    public static void ProgramBlock(String label, long startMs, long endMs, Composer composer, int changed) {
        DefaultsContent.ProgramBlock(label, startMs, endMs, composer, 0);
    }

    public static void ListRow(String title, String detail, boolean selected, boolean focused, boolean favorite, String number, boolean showNumber, Composer composer, int changed) {
        DefaultsContent.ListRow(title, detail, selected, focused, favorite, number, showNumber, composer, 0);
    }

    public static void EpgChannelItem(Channel channel, boolean selected, boolean focused, Composer composer, int changed) {
        DefaultsContent.EpgChannelItem(channel, selected, focused, composer, 0);
    }

    public static void ScreenPreview(boolean expanded, float scale, Channel channel, TimedProgram currentProgram, TimedProgram nextProgram, DvrRecording recording, long timeMillis, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        DefaultsContent.ScreenPreview(expanded, scale, channel, currentProgram, nextProgram, recording, timeMillis, modifier, composer, 0, defaults);
    }

    /** The number of channels the organizer would act on: the size of the list state a holds. */
    public static int countChannels(MutableState a, MutableState b, MutableIntState c, MutableState d, MutableIntState e) {
        Object channels = a.getValue();
        return channels instanceof List ? ((List) channels).size() : 0;
    }

    /**
     * Opens the group visibility menu over the groups g (after its bulk row, before its New group
     * row), with the row of the group focused in the groups view selected: the name at index i of
     * the listed groups h.
     */
    public static void applyGroupSelection(List g, List h, MutableState i, MutableState j, J.N0_2 k, java.util.Set l, MutableState groupMenuState) {
        int focused = i.getValue() instanceof Integer ? (Integer) i.getValue() : -1;
        Object name = focused >= 0 && focused < h.size() ? h.get(focused) : null;
        int row = 0;
        for (int n = 0; n < g.size(); n++) {
            if (((app.epg3.GroupVisibilityMenuItem) g.get(n)).group.equals(name)) {
                row = n + 1;
            }
        }
        groupMenuState.setValue(new app.epg3.GroupVisibilityMenuState(g, row, "Groups", "New group", true, Math.max(row, 1)));
    }

    /** Hands the selected mode row to the controller and brings that row into view. */
    public static void applyMode(int index, app.ui.ModeSink controller, androidx.compose.foundation.lazy.LazyListState listState) {
        controller.onMode(index);
        listState.requestScrollToItem(index, 0);
    }

    /** Ready to restore once every one of the ten states holds a value. */
    public static boolean isRestoreReady(MutableState a, MutableState b, MutableState c, MutableState d, MutableState e, MutableState f, MutableState g, MutableState h, MutableState i, MutableState j) {
        for (MutableState state : new MutableState[]{a, b, c, d, e, f, g, h, i, j}) {
            if (state.getValue() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Restores playback when k allows it: the channel held in b is played on d0 and becomes the
     * restored channel in a. False when nothing was restored.
     */
    public static boolean restorePlaybackState(boolean k, List l, app.live.MediaEventRelay favoriteDataStoreAdapter, android.content.Context context, app.live.ChannelDao m, app.live.CustomLiveGroupDao n, MutableState o, MutableState p, MutableState b, MutableState q, MutableState r, MutableState s, MutableState t, MutableLongState u, MutableState v, MutableState w, MutableState x, MutableLongState y, MutableState z, MutableState a0, MutableState b0, MutableState c0, androidx.media3.exoplayer.ExoPlayer d0, boolean e0, boolean f0, boolean g0, boolean h0, J.N0_2 i0, MutableState j0, MutableState k0, MutableState l0, MutableState a, MutableState m0, MutableState n0, MutableState o0, MutableState p0, J.N0_2 q0, MutableState r0, MutableState s0, MutableState t0, MutableIntState u0, MutableState v0, MutableState w0, MutableIntState x0, MutableLongState y0, MutableState z0, MutableState a1, kotlinx.coroutines.CoroutineScope b1, MutableState c1, MutableState d1, J.N0_2 e1, J.N0_2 f1, MutableState g1, J.N0_2 h1, MutableState i1, MutableIntState j1, MutableLongState k1, MutableLongState l1) {
        if (!k || !(b.getValue() instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) b.getValue();
        String url = channel.url == null ? "" : channel.url.trim();
        if (url.isEmpty()) {
            return false;
        }
        d0.setMediaItem(androidx.media3.common.MediaItem.fromUri(url));
        d0.prepare();
        d0.setPlayWhenReady(true);
        a.setValue(channel);
        return true;
    }

    /**
     * The start placement from the stored playback state: a channel holding the last playing
     * channel and group ids, with no group name or source key yet.
     */
    public static HomeState seedDefaults(android.content.Context context, app.live.ChannelDao store, app.live.CustomLiveGroupDao captureStore, app.live.PlaybackState prefs) {
        Channel channel = new Channel();
        channel.id = prefs.lastPlayingChannelId;
        channel.groupId = prefs.lastPlayingGroupId;
        return new HomeState(channel, null, null);
    }

    /**
     * The programme at the guide's focus time on the timeline: the guide state's anchor time, or
     * now when none is set. Null when no programme covers it.
     */
    public static TimedProgram resolveTimedProgram(boolean isDvr, MutableState guideState, MutableState scrollState, MutableLongState elapsedState, MutableLongState nowState, app.channel.ChannelTimeline timeline) {
        Object navigation = guideState.getValue();
        long focusMs = navigation instanceof epg.navigation.NavigationState ? ((epg.navigation.NavigationState) navigation).anchorTimeMs : 0L;
        if (focusMs <= 0L) {
            focusMs = System.currentTimeMillis();
        }
        for (Object item : timeline.programs) {
            TimedProgram program = (TimedProgram) item;
            if (focusMs >= program.startMs && focusMs < program.endMs) {
                return program;
            }
        }
        return null;
    }

    /** A recording of the focused programme plays on the main player; the guide shows it as active. */
    public static void startPlayback(androidx.media3.exoplayer.ExoPlayer player, android.content.Context context, J.N0_2 navigationState, J.U_2 loadingState, J.U_2 messageState, java.util.List programs, J.U_2 focusState, J.U_2 detailState, J.U_2 selectionState, J.U_2 scrollState, J.U_2 guideState, J.a0_2 anchorTimeState, J.U_2 visibleState, J.U_2 queryState, J.U_2 sortState, J.a0_2 lastTickState, J.U_2 pageState, J.U_2 rowState, J.U_2 activeRecordingState, J.U_2 offsetState, J.U_2 highlightState, J.U_2 menuState, J.U_2 dialogState, J.Z_2 columnState, J.a0_2 startState, androidx.media3.exoplayer.ExoPlayer secondaryPlayer, J.U_2 pendingState, J.Z_2 indexState, app.live.Channel channel, app.live.TimedProgram program, app.live.DvrRecording recording) {
        String uri = recording.outputUri == null ? "" : recording.outputUri.trim();
        if (uri.isEmpty()) {
            messageState.setValue("Recording unavailable");
            return;
        }
        player.setMediaItem(androidx.media3.common.MediaItem.fromUri(uri));
        player.prepare();
        player.setPlayWhenReady(true);
        messageState.setValue(null);
        activeRecordingState.setValue(channel);
    }

    /** The focused channel plays live on the secondary player; the guide shows it as active. */
    public static void startPlaybackFallback(J.U_2 focusedState, J.U_2 actionState, java.util.List programs, J.U_2 focusState, J.U_2 detailState, J.U_2 selectionState, J.U_2 scrollState, J.U_2 guideState, J.a0_2 anchorTimeState, J.U_2 visibleState, J.U_2 queryState, J.U_2 sortState, J.a0_2 lastTickState, J.U_2 pageState, J.U_2 rowState, J.U_2 toggleState, J.U_2 volumeState, androidx.media3.exoplayer.ExoPlayer secondaryPlayer, boolean isLive, boolean isPlaying, boolean isDvr, boolean isFullscreen, boolean isCompact, J.N0_2 navigationState, J.U_2 loadingState, J.U_2 messageState, J.U_2 activeRecordingState, J.U_2 lastEventState, J.U_2 keyState, J.U_2 hintState, J.U_2 errorState, J.U_2 retryState, J.N0_2 dismissState, J.U_2 progressState, J.U_2 seekState, J.U_2 sessionState, J.Z_2 positionState, J.U_2 menuState, J.U_2 dialogState, J.Z_2 columnState, J.a0_2 startState, J.U_2 offsetState, J.U_2 captionState, kotlinx.coroutines.CoroutineScope settingsHolder, J.U_2 menuVisibleState, J.U_2 searchState, J.N0_2 listState, J.N0_2 gridState, J.U_2 headerState, android.content.Context context, app.live.CustomLiveGroupDao groupDao, app.live.MediaEventRelay mediaRelay, J.N0_2 rowsState, J.U_2 pendingState, J.Z_2 indexState, app.live.Channel channel, app.live.TimedProgram program, app.live.DvrRecording recording) {
        String url = channel.url == null ? "" : channel.url.trim();
        if (url.isEmpty()) {
            messageState.setValue("Channel unavailable");
            return;
        }
        secondaryPlayer.setMediaItem(androidx.media3.common.MediaItem.fromUri(url));
        secondaryPlayer.prepare();
        secondaryPlayer.setPlayWhenReady(true);
        messageState.setValue(null);
        activeRecordingState.setValue(channel);
    }

    /** Stops the active playback on the secondary player and clears the active channel. */
    public static void stopPlayback(boolean isDvr, app.sync.ChannelViewModel playbackState, java.util.List programs, androidx.media3.exoplayer.ExoPlayer secondaryPlayer, J.U_2 activeRecordingState, J.U_2 visibleState, J.U_2 queryState, Long timestamp, J.a0_2 elapsedState, J.a0_2 nowState, J.U_2 focusedState, J.U_2 offsetState, J.U_2 sortState, J.a0_2 lastTickState, J.U_2 pageState, J.U_2 rowState, J.U_2 focusZoneState, J.U_2 channelNameState, J.U_2 pendingState, J.U_2 actionState, J.U_2 ratingState, J.U_2 genreState, J.U_2 descriptionState, J.U_2 imageState, J.U_2 tickState, J.U_2 focusState, J.U_2 detailState, J.U_2 selectionState, J.U_2 scrollState, J.U_2 guideState, J.a0_2 anchorTimeState, J.U_2 countState, J.U_2 durationState, J.U_2 mutedState, J.U_2 shuffleState, J.U_2 repeatState, J.U_2 highlightState, androidx.media3.exoplayer.ExoPlayer player, boolean isFullscreen, boolean isCompact, java.util.List channelList, J.U_2 searchState, J.U_2 sortOrderState, J.N0_2 dismissState, J.U_2 retryState, J.U_2 errorState, J.U_2 filterState, J.N0_2 rowsState, J.U_2 keyState, J.Z_2 selectedIndexState, J.U_2 dirtyState, J.U_2 volumeState, J.U_2 seekState, J.U_2 loadingState, J.Z_2 positionState) {
        secondaryPlayer.stop();
        activeRecordingState.setValue(null);
    }

    /** The DVR state follows the session's channel: the refresh is skipped for the same channel. */
    public static boolean shouldRefreshFor(Channel channel, Channel sessionChannel) {
        return sameChannel(channel, sessionChannel);
    }

    /** Records the channel and its normalized source as the session the DVR state was refreshed for. */
    public static void refreshDvrState(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState sourceKey, androidx.compose.runtime.MutableState liveHolder, androidx.compose.runtime.State resultHolderA, androidx.compose.runtime.MutableState sessionHolder, androidx.compose.runtime.State resultHolderB, androidx.compose.runtime.State resultHolderC, androidx.compose.runtime.MutableState resultHolderD, android.content.Context context, app.live.CustomLiveGroupDao stateRepository, app.live.MediaEventRelay stateStore, app.live.Channel channel, String normalizedSource) {
        sessionHolder.setValue(new HomeState(channel, channel.groupTitle, normalizedSource));
    }

    /** Premium rows stay locked while the account is locked, whatever their title. */
    public static boolean isLocked(String title, boolean locked) {
        return locked;
    }

    /** Premium rows of a category stay locked while the account is locked, whatever their index. */
    public static boolean isLockedAt(int index, String category, boolean locked) {
        return locked;
    }

    /** The row title as shown. */
    public static String localizedTitle(String title, Composer composer) {
        return title;
    }

    /** Moves focus to the pending channel and clears the pending request. */
    public static void handleChannelFocus(boolean isCatchupMode, J.U_2 pendingFocusState, J.U_2 timeSlotState, J.U_2 focusState2, androidx.media3.exoplayer.ExoPlayer player, J.U_2 scrollState, J.U_2 playbackState) {
        Object channel = pendingFocusState.getValue();
        if (channel != null) {
            focusState2.setValue(channel);
            pendingFocusState.setValue(null);
        }
    }

    /** Opens the group visibility menu over the guide's groups from the filter row. */
    public static void handleFilterRow(java.util.List channels, java.util.List groups, J.U_2 gridState, J.U_2 layoutState, J.N0_2 searchText, java.util.Set expandedGroups, J.U_2 filterState) {
        filterState.setValue(new app.epg3.GroupVisibilityMenuState(groups, 0, "Groups", "New group", true, Math.max(groups.size() - 1, 0)));
    }

    public static void ChannelPanel(Channel channel, boolean isFocused, boolean showLabels, int index, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        DefaultsContent.ChannelPanel(channel, isFocused, showLabels, index, modifier, composer, 0, defaults);
    }

    public static void ChannelItem(long id, String title, long timestamp, boolean selected, String subtitle, List items, String label, Composer composer, int changed, int defaults) {
        DefaultsContent.ChannelItem(id, title, timestamp, selected, subtitle, items, label, composer, 0, defaults);
    }

    public static void renderChannelRow(app.channel.ChannelTimeline row, boolean focused, long startMs, long endMs, long nowMs, long stepMs, boolean showNowLine, int columnCount, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        DefaultsContent.renderChannelRow(row, focused, startMs, endMs, nowMs, stepMs, showNowLine, columnCount, modifier, composer, 0, defaults);
    }

    public static void ChannelGroupContent(List channels, List groups, GroupMode tab, int groupIndex, int channelIndex, Integer selectedIndex, Integer focusedIndex, boolean isLoading, boolean isEditing, java.util.Set favoriteKeys, java.util.Set hiddenGroups, kotlin.jvm.functions.Function1 keySelector, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        DefaultsContent.ChannelGroupContent(channels, groups, tab, groupIndex, channelIndex, selectedIndex, focusedIndex, isLoading, isEditing, favoriteKeys, hiddenGroups, keySelector, focusRequester, modifier, composer, 0, 0, defaults);
    }

    public static void renderChannelGrid(PlayerState state, List groups, int selectedIndex, List modes, int rowCount, boolean isEnabled, androidx.compose.foundation.lazy.LazyListState groupListState, androidx.compose.foundation.lazy.LazyListState modeListState, String title, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        DefaultsContent.renderChannelGrid(state, groups, selectedIndex, modes, rowCount, isEnabled, groupListState, modeListState, title, modifier, composer, 0, 0, defaults);
    }

    /** Applies the group visibility menu's selected row (see ChannelGuideKt.applyGroupVisibility). */
    public static void applyGroupMenuState(app.m3u.ChannelGroupStore store, List groups, MutableState menuState, State focusState, app.sync.ChannelViewModel viewModel, MutableState pendingState, app.epg3.GroupVisibilityMenuState menu) {
        ChannelGuideKt.applyGroupVisibility(store, groups, menuState, focusState, viewModel, pendingState, menu);
    }

    public static void OverlayContent(String title, String subtitle, androidx.media3.exoplayer.ExoPlayer player, boolean isLive, String channelName, boolean isFavorite, String programTitle, String startTime, String endTime, String description, String imageUrl, float progress, String rating, Composer composer, int changed, int changed1) {
        DefaultsContent.OverlayContent(title, subtitle, player, isLive, channelName, isFavorite, programTitle, startTime, endTime, description, imageUrl, progress, rating, composer, 0, 0);
    }

    // settings panel

    /**
     * The guide's settings panel of epg/__settings__ (see SettingsPanelRouteKt.SettingsRoute): its
     * body, the settings screen at the panel's position, is drawn in a restart group that
     * SettingsPanel replays with the same arguments.
     */
    public static void SettingsContent(List sections, int selectedSection, int selectedItem, String title, int count, boolean isEnabled, boolean showDivider, boolean showSubtitle, boolean showIcon, String subtitle, boolean isHighlighted, boolean isExpanded, String primaryLabel, String secondaryLabel, boolean isLoading, boolean isDirty, List choices, String hint, String errorText, String valueText, String placeholder, String actionLabel, app.sync.ManualDataRefreshState refreshState, app.billing.BillingInfo billing, boolean isPremium, int badgeCount, List groups, String searchQuery, app.theme.ThemeDefinition theme, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int changed1, int changed2, int defaults) {
        Composer restart = composer.startRestartGroup(-1349517026);
        SettingsPanelRouteKt.SettingsPanelBody(modifier, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new SettingsPanel(sections, selectedSection, selectedItem, title, count, isEnabled, showDivider, showSubtitle, showIcon, subtitle, isHighlighted, isExpanded, primaryLabel, secondaryLabel, isLoading, isDirty, choices, hint, errorText, valueText, placeholder, actionLabel, refreshState, billing, isPremium, badgeCount, groups, searchQuery, theme, modifier, changed, changed1, changed2, defaults));
        }
    }
}
