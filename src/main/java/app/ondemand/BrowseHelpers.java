package app.ondemand;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.m3u.AppUtils;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.sync.OnDemandCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * The on-demand screens' stored lists and settings. Id lists (hidden cards, My List) are kept in
 * "modern_movie_vod_prefs" as comma-separated ids under the key plus the active source's name, as
 * the backup reads and writes them.
 */
public final class BrowseHelpers {
    private static final String PREFS = "modern_movie_vod_prefs";

    /** The font of the on-demand screens' texts. */
    public static final FontFamily fontFamily = FontFamily.Companion.getDefault();

    /** The font of the arrow and hint texts (the same font). */
    public static final FontFamily arrowTextStyle = fontFamily;

    private BrowseHelpers() {
    }

    /** A text size of base sp times scale, as a packed TextUnit. */
    public static long scaleToLong(float base, float scale) {
        return TextUnitKt.getSp(base * scale);
    }

    // Boolean and int states, under the names the screens' callbacks use.

    /** Whether a flag state holds true. */
    public static boolean getExpanded(State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean readFlag(State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isFlagSet(State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean readFlag2(State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean readToggle(State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static void assignFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setEnabledState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Keeps the episode whose full description the dialog shows; the caller then opens it. */
    public static void showFullDescription(MutableState episodeState, MutableState shownState, Object episode) {
        episodeState.setValue(episode);
    }

    public static void setFlagState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlagValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSelected(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void cursor(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void assignInt(int value, MutableIntState state) {
        state.setIntValue(value);
    }

    public static void setCursor(int value, MutableIntState state) {
        state.setIntValue(value);
    }

    /**
     * Saves where the film on the player stands (completed when it played to the end). Nothing is
     * saved without a card; an unknown duration counts as 0, so the stored one is kept.
     */
    public static void savePlaybackPosition(app.sync.OnDemandCard card, androidx.media3.exoplayer.ExoPlayer player, app.sync.GuideViewModel viewModel, boolean completed) {
        if (card == null) {
            return;
        }
        long durationMs = Math.max(player.getDuration(), 0L);
        long positionMs = Math.max(player.getCurrentPosition(), 0L);
        app.sync.VodProgressJobsKt.launchVodProgressSave(viewModel, card, durationMs, positionMs, completed);
    }

    /** The card of a stored film (see OnDemandTypesKt.toMediaItem). */
    public static app.sync.OnDemandCard toMediaItem(app.live.VodItem item) {
        return OnDemandTypesKt.toMediaItem(item);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The ids stored under key; tokens that are not integers and repeats are dropped. */
    public static List loadStoredIds(Context context, String key) {
        SharedPreferences prefs = prefs(context);
        String storageKey = AppUtils.prefixedKey(context, key);
        AppUtils.copyPreference(prefs, key, storageKey);
        String raw = prefs.getString(storageKey, "");
        ArrayList ids = new ArrayList();
        if (raw == null) {
            return ids;
        }
        for (String token : raw.split(",")) {
            try {
                Integer id = Integer.valueOf(token.trim());
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return ids;
    }

    private static void saveIds(Context context, String key, List ids) {
        StringBuilder joined = new StringBuilder();
        for (Object id : ids) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(((Number) id).intValue());
        }
        prefs(context).edit().putString(AppUtils.prefixedKey(context, key), joined.toString()).apply();
    }

    /** Adds contentId to the hidden ids under key (once), saves them and returns the new list. */
    public static List addHiddenId(Context context, List ids, String key, int contentId) {
        ArrayList updated = new ArrayList(ids);
        if (!updated.contains(contentId)) {
            updated.add(contentId);
        }
        saveIds(context, key, updated);
        return updated;
    }

    /** Hides contentId from the row whose hidden ids are stored under key; see addHiddenId. */
    public static List limitList(Context context, List ids, String key, int contentId) {
        return addHiddenId(context, ids, key, contentId);
    }

    /** The films on My List. */
    public static List getMyListIds(Context context) {
        return loadStoredIds(context, "my_list_ids");
    }

    /** The series on My List. */
    public static List getSeriesMyListIds(Context context) {
        return loadStoredIds(context, "series_my_list_ids");
    }

    /** Saves the series on My List. */
    public static void saveSeriesMyListIds(Context context, List ids) {
        saveIds(context, "series_my_list_ids", ids);
    }

    /** Takes every occurrence of contentId off the films' My List, saves it and returns it. */
    public static List removeValueFromList(Context context, List ids, int contentId) {
        ArrayList updated = new ArrayList();
        for (Object id : ids) {
            if (((Number) id).intValue() != contentId) {
                updated.add(id);
            }
        }
        saveIds(context, "my_list_ids", updated);
        return updated;
    }

    /** Puts contentId on the films' My List, or takes it off when it is there; saves and returns it. */
    public static List toggleMovieWatchlist(Context context, List ids, int contentId) {
        return ids.contains(contentId) ? removeValueFromList(context, ids, contentId) : addHiddenId(context, ids, "my_list_ids", contentId);
    }

    /** The films' My List toggle of the VOD screen (see toggleMovieWatchlist). */
    public static List toggleVodWatchlist(Context context, List ids, int contentId) {
        return toggleMovieWatchlist(context, ids, contentId);
    }

    /**
     * Shows option at once and stores its key under "rail_sort_mode." plus the active source's
     * name, where the rails read it back after a restart.
     */
    public static void saveRailSortMode(Context context, MutableState state, SortOption option) {
        state.setValue(option);
        prefs(context).edit().putString(AppUtils.prefixedKey(context, "rail_sort_mode"), option.key).apply();
    }

    /** The letter bucket of a title (see OnDemandPlaybackKt.firstLetterKey). */
    public static char firstLetterKey(String title) {
        return OnDemandPlaybackKt.firstLetterKey(title);
    }

    /** The two-letter sub-bucket of a title, or null (see OnDemandPlaybackKt.buildIndexKey). */
    public static String buildIndexKey(String title) {
        return OnDemandPlaybackKt.buildIndexKey(title);
    }

    /**
     * Steps the open letter selector by delta, wrapping at either end: through the letters on the
     * LETTERS tier (the new letter's sub-letters come with it, none chosen), through the chosen
     * letter's sub-letters on the SUB_LETTERS tier. Nothing happens with no selector or no entries.
     */
    public static void cycleSubtitle(MutableState letterState, int delta) {
        OnDemandLetterSelectorState state = (OnDemandLetterSelectorState) letterState.getValue();
        if (state == null) {
            return;
        }
        if (state.activeTier == LetterTier.SUB_LETTERS) {
            List subBuckets = state.subBuckets;
            if (subBuckets.isEmpty()) {
                return;
            }
            int index = Math.max(subBuckets.indexOf(state.selectedSubBucket), 0);
            String next = (String) subBuckets.get(Math.floorMod(index + delta, subBuckets.size()));
            letterState.setValue(new OnDemandLetterSelectorState(state.rowIndex, state.rowTitle, state.buckets, state.selectedBucket, state.subBucketsByBucket, subBuckets, next, state.activeTier));
            return;
        }
        List buckets = state.buckets;
        if (buckets == null || buckets.isEmpty()) {
            return;
        }
        int index = Math.max(buckets.indexOf(Character.valueOf(state.selectedBucket)), 0);
        char next = ((Character) buckets.get(Math.floorMod(index + delta, buckets.size()))).charValue();
        Map subBucketsByBucket = state.subBucketsByBucket;
        List subBuckets = (List) subBucketsByBucket.get(Character.valueOf(next));
        letterState.setValue(new OnDemandLetterSelectorState(state.rowIndex, state.rowTitle, buckets, next, subBucketsByBucket, subBuckets == null ? Collections.emptyList() : subBuckets, null, state.activeTier));
    }

    /** Moves the open action menu's selection by delta, kept within its entries. */
    public static void shiftSelection(MutableState menuState, int delta) {
        ActionMenuState state = (ActionMenuState) menuState.getValue();
        if (state == null || state.items.isEmpty()) {
            return;
        }
        int index = Math.min(Math.max(state.selectedIndex + delta, 0), state.items.size() - 1);
        menuState.setValue(new ActionMenuState(state.card, state.items, index, state.level, state.collection, state.customGroupId));
    }

    /**
     * The top level of a card's action menu: Details, Play, Resume (only with a stored position),
     * Add to... (My List and the custom groups), Remove from row (only in a row of its own kind:
     * Continue Watching, History, My List or a custom group), Title order (showing the current
     * sort) and Refresh. The selection starts on Play.
     */
    public static ActionMenuState buildActionMenu(OnDemandCard card, SortOption sortOption, boolean inMyList, boolean hasResume, GroupKind group, List customGroups, String customGroupId, boolean isTv) {
        ArrayList items = new ArrayList();
        items.add(new OnDemandActionMenuItem(MenuAction.Details, "Details", null, false, null, 28));
        items.add(new OnDemandActionMenuItem(MenuAction.Play, "Play", null, false, null, 28));
        if (hasResume) {
            items.add(new OnDemandActionMenuItem(MenuAction.Resume, "Resume", null, false, null, 28));
        }
        items.add(new OnDemandActionMenuItem(MenuAction.AddTo, "Add to...", inMyList ? "On My List" : null, false, null, 24));
        if (group != null) {
            items.add(new OnDemandActionMenuItem(MenuAction.RemoveFromRow, "Remove from row", null, false, null, 28));
        }
        items.add(new OnDemandActionMenuItem(MenuAction.TitleOrder, "Title order", sortOption != null ? sortOption.label : null, false, null, 24));
        items.add(new OnDemandActionMenuItem(MenuAction.Refresh, "Refresh", null, false, null, 28));
        return new ActionMenuState(card, items, 1, MenuLevel.ROOT, group, customGroupId);
    }

    /**
     * Plays a film on the screen's player (see EpgUtils.playEpisode); mask bit 0x8000 takes the
     * default for startOver (false) and 0x10000 the default for resumePositionMs (null).
     */
    public static void playEpisode(ExoPlayer player, Context context, PlayerHolder playerHolder, int playerViewId, long controllerRetainMs, State animatedState, MutableState onDemandView, MutableState focusedCard, Set cardKeys, CoroutineScope coroutineScope, MutableState activeCard, MutableState positionMs, MutableState durationMs, MutableState controlsVisible, OnDemandCard item, boolean startOver, Long resumePositionMs, int mask) {
        EpgUtils.playEpisode(player, context, playerHolder, playerViewId, controllerRetainMs, animatedState, onDemandView, focusedCard, cardKeys, coroutineScope, activeCard, positionMs, durationMs, controlsVisible, item,
                (mask & 0x8000) != 0 ? false : startOver, (mask & 0x10000) != 0 ? null : resumePositionMs);
    }

    /**
     * The on_demand/{contentType} screen (see OnDemandBrowseKt.OnDemandBrowseScreen): rails of
     * the content type's groups; autoplayId and resumeMs start a film at once. The paywall gate
     * stands before this call (PlaybackRouteContent).
     */
    public static void browse(androidx.navigation.NavHostController navController, app.live.ContentType contentType, boolean enabled, Object theme, int autoplayId, int selectId, int episodeId, long resumeMs, Object onBack, Object onHome, Object openMovies, Object openSeries, Object onTheme, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        OnDemandBrowseKt.OnDemandBrowseScreen(navController, contentType, autoplayId, selectId, episodeId, resumeMs, composer, 0);
    }

    /** A rail's letter selector at the given opacity (see LetterSelectorBar). */
    public static void renderAlphabetBar(OnDemandLetterSelectorState state, float alpha, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LetterSelectorBarKt.LetterSelectorBar(state, alpha, modifier, composer, changed, defaults);
    }

    /** The stored rail order of the active source, as saveRailSortMode keeps it. */
    public static SortOption loadRailSortMode(Context context) {
        return android.support.v4.media.session.b_2.h0(context);
    }

    /** The on-demand screen under the name its restart lambdas use (see browse). */
    public static void MovieDetailScreen(androidx.navigation.NavHostController navController, app.live.ContentType contentType, boolean expanded, Object theme, int autoplayId, int focusedIndex, int itemCount, long resumeMs, Object onBack, Object onPlay, Object onFavorite, Object onTrailer, Object onSelect, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        OnDemandBrowseKt.OnDemandBrowseScreen(navController, contentType, autoplayId, focusedIndex, itemCount, resumeMs, composer, 0);
    }

    /** The film rails: the on-demand screen for films (see browse). */
    public static void VodScreen(androidx.navigation.NavHostController navController, app.sync.GuideViewModel guideViewModel, boolean enabled, VodOrganizerData organizerData, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onBack, int autoplayId, int selectId, int episodeId, long resumeMs, app.theme.ThemeDefinition theme, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onLast, kotlin.jvm.functions.Function0 onPrev, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function1 onFocus, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        OnDemandBrowseKt.OnDemandBrowseScreen(navController, app.live.ContentType.VOD, autoplayId, selectId, episodeId, resumeMs, composer, 0);
    }

    /** The series rails: the on-demand screen for series (see browse). */
    public static void seriesScreen(androidx.navigation.NavHostController navController, Object guideViewModel, boolean enabled, Object organizerData, Object onClick, Object onLongClick, int autoplayId, Object seriesViewModel, int width, int height, int padding, long resumeMs, Object theme, Object onFirst, Object onLast, Object onPrev, Object onNext, Object onFocus, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        OnDemandBrowseKt.OnDemandBrowseScreen(navController, app.live.ContentType.SERIES, autoplayId, 0, 0, resumeMs, composer, 0);
    }

    /** Whether a state holds a value. */
    public static boolean isReady(State state) {
        return state.getValue() != null;
    }

    /** The episode to resume (see OnDemandJobStepsKt.pickResumeEpisodeId). */
    public static Integer pickResumeEpisodeId(List episodes, Map progress) {
        return OnDemandJobStepsKt.pickResumeEpisodeId(episodes, progress);
    }
    /** Whether a flag state holds true (see readFlag). */
    public static boolean cursor_2(State state) {
        return readFlag(state);
    }

    public static void setInterrupted(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setDetailsVisible(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setScrubbingState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setResumeCount(int value, MutableIntState state) {
        state.setIntValue(value);
    }

    public static void setScrubCount(int value, MutableIntState state) {
        state.setIntValue(value);
    }

    /**
     * Selects the clicked card of a rail: the card and its rail index are stored, and with
     * autoPlay the click callback opens it at once.
     */
    public static void browseJob(int rowIndex, List items, kotlin.jvm.functions.Function1 onCardClick, List rowItems, boolean autoPlay, MutableState selectedCardState, MutableState selectedRowState, MutableState detailsVisibleState, OnDemandCard card, int cardIndex) {
        selectedCardState.setValue(card);
        selectedRowState.setValue(rowIndex);
        if (autoPlay) {
            onCardClick.invoke(card);
        }
    }

    /** The card selection of a rail (see browseJob). */
    public static void refreshSelection(int rowIndex, List items, kotlin.jvm.functions.Function1 onCardClick, List rowItems, boolean autoPlay, MutableState selectedCardState, MutableState selectedRowState, MutableState detailsVisibleState, OnDemandCard card, int cardIndex) {
        browseJob(rowIndex, items, onCardClick, rowItems, autoPlay, selectedCardState, selectedRowState, detailsVisibleState, card, cardIndex);
    }

    /** Records where the series episode stands (see OnDemandJobStepsKt.reportPlaybackProgress). */
    public static void reportPlaybackProgress(ExoPlayer player, app.sync.SeriesDetailViewModel viewModel, MutableState episodeState, MutableState cardState, boolean userTriggered) {
        OnDemandJobStepsKt.reportPlaybackProgress(player, viewModel, episodeState, cardState, userTriggered);
    }

    /** Plays a card (see playEpisode). */
    public static void handleCardClick(ExoPlayer player, Context context, PlayerHolder playerHolder, int playerViewId, long controllerRetainMs, State animatedState, MutableState onDemandView, MutableState focusedCard, Set cardKeys, CoroutineScope coroutineScope, MutableState activeCard, MutableState positionMs, MutableState durationMs, MutableState controlsVisible, OnDemandCard item, boolean startOver, Long resumePositionMs, int mask) {
        playEpisode(player, context, playerHolder, playerViewId, controllerRetainMs, animatedState, onDemandView, focusedCard, cardKeys, coroutineScope, activeCard, positionMs, durationMs, controlsVisible, item, startOver, resumePositionMs, mask);
    }

    /** A film's details from the provider (a suspend call; see OnDemandJobStepsKt.fetchVodInfo). */
    public static Object fetchVodInfo(Context context, int contentId, kotlin.coroutines.Continuation continuation) {
        return OnDemandJobStepsKt.fetchVodInfo(context, contentId, continuation);
    }

    /** A film's details from the provider (a suspend call; see OnDemandJobStepsKt.fetchVodInfo). */
    public static Object loadShowDetails(Context context, int contentId, kotlin.coroutines.Continuation continuation) {
        return OnDemandJobStepsKt.fetchVodInfo(context, contentId, continuation);
    }

    /** The next count film rails (a suspend call; see OnDemandJobStepsKt.loadEpgBatch). */
    public static Object loadEpgBatch(Context context, OnDemandRailPageState source, int count, kotlin.coroutines.Continuation continuation) {
        return OnDemandJobStepsKt.loadEpgBatch(context, source, count, false, continuation);
    }

    /** A text trimmed of surrounding blanks; null gives "". */
    public static String sanitizeText(String text) {
        return text == null ? "" : text.trim();
    }

    /** Puts contentId on the films' My List, or takes it off (see toggleMovieWatchlist). */
    public static List toggleVodFavorite(Context context, List ids, int contentId) {
        return toggleMovieWatchlist(context, ids, contentId);
    }

    /** Puts a series on the series' My List, or takes it off; saves and returns the list. */
    public static List toggleSeriesFavorite(Context context, List ids, int contentId) {
        ArrayList updated = new ArrayList(ids);
        if (!updated.remove(Integer.valueOf(contentId))) {
            updated.add(contentId);
        }
        saveSeriesMyListIds(context, updated);
        return updated;
    }

    /**
     * Starts a series episode on the series player at startMs (see MathUtils.launchEpisode: the
     * episode's URLs, from its own source URL and the Xtream config in configState, wait in
     * urlsState; queueIndex counts the one that plays). playingState tells whether it plays;
     * false when the episode has no URL. seriesDetail, cardState, extraState and holder stay as
     * they are.
     */
    public static boolean playEpisode(Context context, MutableState errorMessage, MutableState urlState, MutableState episodeState, MutableState positionState, MutableState urlsState, MutableState seriesDetail, MutableState cardState, MutableState extraState, ExoPlayer player, PlayerHolder holder, State configState, MutableIntState queueIndex, MutableState playingState, app.sync.EpisodeSummary episode, long startMs) {
        helpers.MathUtils.launchEpisode(player, context, null, configState, errorMessage, episodeState, 0, positionState, urlState, queueIndex, urlsState, episode, startMs);
        boolean playing = urlState.getValue() != null;
        playingState.setValue(playing);
        return playing;
    }

    /** The series player's episode start under the name the auto-advance step uses (see playEpisode). */
    public static boolean loadSeriesEpisodes(Context context, MutableState errorMessage, MutableState urlState, MutableState episodeState, MutableState positionState, MutableState urlsState, MutableState seriesDetail, MutableState cardState, MutableState extraState, ExoPlayer player, PlayerHolder holder, State configState, MutableIntState queueIndex, MutableState playingState, app.sync.EpisodeSummary episode, long startMs) {
        return playEpisode(context, errorMessage, urlState, episodeState, positionState, urlsState, seriesDetail, cardState, extraState, player, holder, configState, queueIndex, playingState, episode, startMs);
    }

    /**
     * After a player error, plays entry index of the episode's URLs in urlsState at positionMs
     * (MathUtils.tryRecover, with no state for the URL). False when no URL is left to try.
     */
    public static boolean tryPlayEpisode(ExoPlayer player, PlayerHolder holder, State configState, MutableState errorMessage, MutableState urlsState, MutableIntState queueIndex, MutableState playingState, int index, long positionMs) {
        if (!helpers.MathUtils.tryRecover(player, null, queueIndex, errorMessage, urlsState, index, positionMs)) {
            return false;
        }
        playingState.setValue(Boolean.TRUE);
        return true;
    }

    /** Moves the focus of a card list up or down to index (see OnDemandJobStepsKt.focusListItem). */
    public static boolean scrollToIndex(List items, androidx.compose.foundation.lazy.LazyListState listState, CoroutineScope scope, List focusRequesters, int index) {
        return OnDemandJobStepsKt.focusListItem(items, listState, scope, focusRequesters, index);
    }

    /** The same move of the focus for the other card list (see scrollToIndex). */
    public static boolean selectIndex(List items, androidx.compose.foundation.lazy.LazyListState listState, CoroutineScope scope, List focusRequesters, int index) {
        return scrollToIndex(items, listState, scope, focusRequesters, index);
    }

    // ---- browse composables (in BrowseComposables.kt) ----

    public static void StreamPosterItem(OnDemandCard card, float width, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function1 onNumberKey, kotlin.jvm.functions.Function1 onKey, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, androidx.compose.runtime.Composer composer, int changed) {
        BrowseComposables.StreamPosterItem(card, width, focusRequester, onFocus, onNumberKey, onKey, onClick, onLongClick, composer, changed);
    }

    public static void showProgressInfo(String title, String subtitle, long positionMs, long durationMs, float progress, androidx.compose.runtime.Composer composer, int changed) {
        BrowseComposables.ProgressInfo(title, subtitle, positionMs, durationMs, progress, composer, changed);
    }

    public static void EpisodeRow(app.sync.EpisodeSummary episode, float width, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BrowseComposables.EpisodeRow(episode, width, onClick, modifier, composer, changed, defaults);
    }

    public static void DetailsFallbackScreen(OnDemandCard card, float width, kotlin.jvm.functions.Function0 onPlay, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BrowseComposables.DetailsFallbackScreen(card, width, onPlay, modifier, composer, changed, defaults);
    }

    public static void MovieDetailsScreen(OnDemandCard card, String seriesTitle, float width, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BrowseComposables.MovieDetailsScreen(card, seriesTitle, width, modifier, composer, changed, defaults);
    }

    public static void renderDetails(OnDemandCard card, String title, app.sync.EpisodeSummary episode, int index, int count, float width, androidx.compose.runtime.Composer composer, int changed) {
        BrowseComposables.CardDetails(card, title, episode, index, count, width, composer, changed);
    }

    public static void episodeCard(app.sync.EpisodeSummary episode, app.live.PlaybackProgress progress, boolean focused, boolean selected, float width, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function1 onKey, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, androidx.compose.runtime.Composer composer, int changed) {
        BrowseComposables.EpisodeCard(episode, progress, focused, selected, width, focusRequester, onFocus, onKey, onClick, onLongClick, composer, changed);
    }

    public static void DescriptionSection(String title, List items, boolean focusFirst, float itemWidth, PendingOnDemandRailFocus pendingFocus, kotlin.jvm.functions.Function0 onPendingFocusDone, kotlin.jvm.functions.Function2 onItemFocused, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function2 onItemEvent, kotlin.jvm.functions.Function1 onRowMove, kotlin.jvm.functions.Function1 onItemLongClick, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        BrowseComposables.DescriptionSection(title, items, focusFirst, itemWidth, pendingFocus, onPendingFocusDone, onItemFocused, onItemClick, onItemEvent, onRowMove, onItemLongClick, composer, changed, changed1);
    }

    // ---- the on-demand player's seek keys (see OnDemandPlayerStepsKt.seekStep) ----

    /** A fast forward or rewind press: the player seeks by the step at once. */
    public static void seekPlayerBy(ExoPlayer player, MutableState positionState, MutableState overlayShown, MutableState stepState, MutableIntState counter, app.epg.VideoScanStep step) {
        OnDemandPlayerStepsKt.seekStep(player, null, positionState, overlayShown, stepState, counter, step);
    }

    /** A held seek key: the target moves by the step and waits in pendingState for the release. */
    public static void syncPlayerPosition(ExoPlayer player, MutableState pendingState, MutableState positionState, MutableState overlayShown, MutableState stepState, MutableIntState counter, app.epg.VideoScanStep step) {
        OnDemandPlayerStepsKt.seekStep(player, pendingState, positionState, overlayShown, stepState, counter, step);
    }

    /** seekPlayerBy for the scrubbing variant of the key handler. */
    public static void scrubPlayerBy(ExoPlayer player, MutableState positionState, MutableState overlayShown, MutableState stepState, MutableIntState counter, app.epg.VideoScanStep step) {
        seekPlayerBy(player, positionState, overlayShown, stepState, counter, step);
    }

    /** syncPlayerPosition for the scrubbing variant of the key handler. */
    public static void scrubPlayerPosition(ExoPlayer player, MutableState pendingState, MutableState positionState, MutableState overlayShown, MutableState stepState, MutableIntState counter, app.epg.VideoScanStep step) {
        syncPlayerPosition(player, pendingState, positionState, overlayShown, stepState, counter, step);
    }
}
