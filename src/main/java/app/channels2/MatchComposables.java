package app.channels2;

import android.content.Context;
import android.view.KeyEvent;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import app.playback.AutoBackDelay;
import app.live.PlaybackProgress;
import app.ondemand.SeriesDetailPayload;
import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;
import app.theme.ThemeDefinition;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import kotlin.io.ByteStreamsKt;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Shared helpers of the on-demand and guide screens: layout node content, index wrapping, key
 * checks, okio buffering and the small preference and list lookups.
 */
public final class MatchComposables {
    private MatchComposables() {
    }

    // ---- compose ----

    /** The content lambda that materializes the modifier of a layout node. */
    @SuppressWarnings("unchecked")
    public static <T> T materializerOf(Modifier modifier) {
        // The compiled-style files hand it their updater as a J.v0_2; it is boxed as the library's.
        kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(modifier);
        return (T) (kotlin.jvm.functions.Function3) (updater, composer, changed) ->
                materializer.invoke(updater instanceof J.v0_2 ? ((J.v0_2) updater).box() : updater, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static <T> T materializer(Modifier modifier) {
        return (T) LayoutKt.materializerOf(modifier);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createSecondaryModifierContent(Modifier modifier) {
        return (T) LayoutKt.materializerOf(modifier);
    }

    /** Icons.Outlined.Settings. */
    public static ImageVector getSettingsIcon() {
        return SettingsKt.getSettings(Icons.Outlined.INSTANCE);
    }

    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    // ---- numbers and keys ----

    /** Index wrapped into 0 until size, so -1 becomes size - 1. */
    public static int floorMod(int index, int size) {
        return Math.floorMod(index, size);
    }

    /** A key-down (KeyEventType 2) of a D-pad, enter or back key; key is a packed Compose Key. */
    public static boolean isNavigationKey(long key, int type) {
        if (type != 2) {
            return false;
        }
        switch ((int) (key >> 32)) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                return true;
            default:
                return false;
        }
    }

    public static boolean matchesTextAlign(long key, int type) {
        return isNavigationKey(key, type);
    }

    /** The letter section of a title: its first character upper-cased, or '#' if not a letter. */
    public static char sectionKeyFor(String title) {
        char first = title.isEmpty() ? '#' : Character.toUpperCase(title.charAt(0));
        return Character.isLetter(first) ? first : '#';
    }

    /** Position of the card with the given key, or fallback when the list has none. */
    public static int indexOfCard(List list, String key, int fallback) {
        for (int i = 0; i < list.size(); i++) {
            if (((OnDemandCard) list.get(i)).key.equals(key)) {
                return i;
            }
        }
        return fallback;
    }

    /** The saved EPG auto-back delay; the first choice when none or an unknown name is saved. */
    public static AutoBackDelay readAutoBackDelay(Context context) {
        String name = context.getApplicationContext().getSharedPreferences("sluice_prefs", 0).getString("epg_auto_back_delay", null);
        AutoBackDelay[] values = AutoBackDelay.values();
        for (AutoBackDelay value : values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return values[0];
    }

    // ---- streams ----

    /** okio buffer over a source. */
    @SuppressWarnings("unchecked")
    public static <T> T bufferedSink(Source source) {
        return (T) Okio.buffer(source);
    }

    /** okio buffer over a sink. */
    @SuppressWarnings("unchecked")
    public static <T> T bufferedSource(Sink sink) {
        return (T) Okio.buffer(sink);
    }

    public static long copyTo(InputStream input, OutputStream output, int bufferSize) {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** Throwable.addSuppressed, skipping the throwable itself. */
    public static void addSuppressedError(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    // ---- on-demand composables (in OnDemandComposables.kt) ----

    @SuppressWarnings("unchecked")
    public static void EpisodesPanel(ThemeDefinition theme, OnDemandCard item, SeriesDetailPayload payload, EpisodeSummary currentEpisode, Integer selectedSeason, boolean autoHandled, String label, Map seriesEpisodes, Function1 onPlayEpisode, Function1 onEpisodeLongPress, Function0 onPlay, Function0 onOutsideTap, Function0 onClose, Function0 onBack, Function1 onRequestEpisodes, Composer composer, int changed, int changed1) {
        OnDemandComposables.EpisodesPanel(theme, item, payload, currentEpisode, selectedSeason, autoHandled, label, seriesEpisodes, onPlayEpisode, onEpisodeLongPress, onPlay, onOutsideTap, onClose, onBack, onRequestEpisodes, composer, changed, changed1);
    }

    @SuppressWarnings("unchecked")
    public static void EpisodeDetailCard(ThemeDefinition theme, String title, String subtitle, String description, Function0 onPlay, Modifier modifier, Composer composer, int changed, int defaults) {
        OnDemandComposables.EpisodeDetailCard(theme, title, subtitle, description, onPlay, modifier, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void ThemedEpisodeItem(ThemeDefinition theme, EpisodeSummary episode, PlaybackProgress progress, FocusRequester focusRequester, Function0 onFocus, Function1 onKey, Function0 onSelect, Function0 onClick, Composer composer, int changed) {
        OnDemandComposables.ThemedEpisodeItem(theme, episode, progress, focusRequester, onFocus, onKey, onSelect, onClick, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void renderThemedPoster(ThemeDefinition theme, OnDemandCard card, FocusRequester focusRequester, Function0 onFocus, Function1 onKey, Function1 onNumberKey, Function0 onSelect, Function0 onClick, Composer composer, int changed) {
        OnDemandComposables.renderThemedPoster(theme, card, focusRequester, onFocus, onKey, onNumberKey, onSelect, onClick, composer, changed);
    }

    /** Scrolls a list to an index (a suspend function). */
    public static Object animateScrollToIndex(int index, Object density, Object listState, Continuation continuation) {
        return OnDemandComposables.animateScrollToIndex(index, density, listState, continuation);
    }

    public static void setGroupsExpanded(MutableState state, boolean expanded) {
        state.setValue(expanded);
    }

    /** Opens the on-demand item at index (see OnDemandJobStepsKt.launchItemAt). */
    public static void launchItemAt(List items, kotlinx.coroutines.CoroutineScope scope, MutableIntState indexState, MutableState boxCoverUris, MutableState imageState, Object listState, Map focusRequesters, MutableState cardState, int index) {
        app.ondemand.OnDemandJobStepsKt.launchItemAt(items, scope, indexState, boxCoverUris, imageState, listState, focusRequesters, cardState, index);
    }

    /** Opens the organizer menu of the focused on-demand group (see OnDemandJobStepsKt.buildOrganizerState). */
    public static void buildOrganizerState(List customGroups, boolean showAll, List groups, MutableIntState focusedRowIndex, MutableState organizerState, MutableState visibilityState) {
        app.ondemand.OnDemandJobStepsKt.buildOrganizerState(customGroups, showAll, groups, focusedRowIndex, organizerState, visibilityState);
    }

    /**
     * Leaving the preset step of the multi-screen wizard: the preset at presetIndex becomes the
     * session's preset, unless the session already has it.
     */
    public static void updateSelection(J.Z_2 presetIndex, J.N0_2 sessionState) {
        app.channels.Preset preset = (app.channels.Preset) app.channels.Preset.entries.get(presetIndex.k());
        if (((app.channels.MultiSessionState) sessionState.getValue()).preset != preset) {
            app.channels.MultiSessionStore.setPreset(preset);
        }
    }

    /** The number of channel order overrides the source keeps under the group name. */
    public static Object countSourceOverrides(app.live.CustomLiveGroupDao repository, String groupName, String sourceId, Continuation continuation) {
        return CursorComposables.sourceOverrideCount(repository, groupName, sourceId, continuation);
    }

    /** The multi-screen setup wizard (see app.ui2.MultiScreenSetupKt). */
    public static void MultiScreenSetupContent(app.sync.ChannelViewModel viewModel, app.channels.PlayerMode mode, Function0 onStart, Function0 onBack, Composer composer, int changed) {
        app.ui2.MultiScreenSetupKt.MultiScreenSetupContent(viewModel, mode, onStart, onBack, composer, changed);
    }

    public static void PlayerModeScreen(app.sync.ChannelViewModel viewModel, app.channels.PlayerMode mode, Function0 onStart, Function0 onBack, Composer composer, int changed) {
        app.ui2.MultiScreenSetupKt.PlayerModeScreen(viewModel, mode, onStart, onBack, composer, changed);
    }

    public static void updateFocusIndex(int index, MutableIntState focusIndex) {
        OnDemandComposables.updateFocusIndex(index, focusIndex);
    }

    // ---- back on the on-demand screens ----

    /**
     * Back on an open theme pack menu: the menu closes, unless the last accepted back (the uptime
     * lastBack holds) was under 200 ms ago. lastBack is only read here.
     */
    public static void throttleThemeUpdate(androidx.compose.runtime.MutableLongState lastBack, MutableState menuState, ThemeDefinition theme) {
        if (android.os.SystemClock.uptimeMillis() - lastBack.getLongValue() >= 200L) {
            menuState.setValue(null);
        }
    }

    /** The same as throttleThemeUpdate, under the name the series screen's key handler calls. */
    public static void refreshWithThrottle(androidx.compose.runtime.MutableLongState lastBack, MutableState menuState, ThemeDefinition theme) {
        throttleThemeUpdate(lastBack, menuState, theme);
    }

    /** Back on the series episodes screen (see OnDemandBackStepsKt.handleSeriesBack). */
    public static void handleBack(List groups, Function0 onBack, MutableState panelMode, MutableState activeJob, MutableIntState selectedGroupId, MutableIntState groupIndex, MutableState groupsExpanded, List items, MutableIntState cursor, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.grid.LazyGridState gridState, Map focusRequesters) {
        app.ondemand.OnDemandBackStepsKt.handleSeriesBack(groups, onBack, panelMode, activeJob, selectedGroupId, groupIndex, groupsExpanded, items, cursor, scope, gridState, focusRequesters);
    }

    /** The same as handleBack, under the name the series screen's back handler calls. */
    public static void dispatchGroupState(List groups, Function0 onBack, MutableState panelMode, MutableState activeJob, MutableIntState selectedGroupId, MutableIntState groupIndex, MutableState groupsExpanded, List items, MutableIntState cursor, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.grid.LazyGridState gridState, Map focusRequesters) {
        handleBack(groups, onBack, panelMode, activeJob, selectedGroupId, groupIndex, groupsExpanded, items, cursor, scope, gridState, focusRequesters);
    }

    /** Back on the on-demand browse screen, at most once per 200 ms (see OnDemandBackStepsKt.handleBrowseBack). */
    public static void throttleStateUpdate(androidx.compose.runtime.MutableLongState lastBack, MutableState sheetState, List groups, MutableState activeJob, app.ondemand.IntegratedOnDemandGroup group, MutableIntState groupIndex, MutableState groupsExpanded, List cards, MutableIntState cardIndex, kotlinx.coroutines.CoroutineScope scope, MutableState focusState, androidx.compose.foundation.lazy.grid.LazyGridState gridState, Map focusRequesters) {
        app.ondemand.OnDemandBackStepsKt.handleBrowseBack(lastBack, sheetState, groups, activeJob, group, groupIndex, groupsExpanded, cards, cardIndex, scope, focusState, gridState, focusRequesters);
    }

    /** The cards in the given order (see RailSortKt.buildSorted; SortOrder names the same orders as SortOption). */
    public static List sortProviders(List cards, app.ondemand.SortOrder order) {
        return app.ondemand.RailSortKt.buildSorted(cards, app.ondemand.SortOption.valueOf(order.name()));
    }

    /** A click on a card of a group's grid: opens it once its details are known (see CardDetailStepsKt.requestDetailIfMissing). */
    public static void onCardSelected(Function1 onReady, kotlin.jvm.functions.Function2 loadDetail, MutableState overrides, MutableState loadingKey, kotlinx.coroutines.CoroutineScope scope, app.ondemand.IntegratedOnDemandGroup group, OnDemandCard card) {
        app.ondemand.CardDetailStepsKt.requestDetailIfMissing(onReady, loadDetail, overrides, loadingKey, scope, group, card);
    }

    /** Selects the episode at index of the grid (see OnDemandJobStepsKt.selectItemAndLoad). */
    public static void selectItemAndLoad(List items, kotlinx.coroutines.CoroutineScope scope, MutableIntState groupIndex, MutableIntState focusIndex, MutableState selectedState, Object layoutState, Map cache, MutableState loadState, int index) {
        app.ondemand.OnDemandJobStepsKt.selectItemAndLoad(items, scope, groupIndex, focusIndex, selectedState, layoutState, cache, loadState, index);
    }

    /** Leaving the episode grid for the season list (see CardDetailStepsKt.returnToSeasonList). */
    public static void updateSelectedIndex(List seasons, MutableState selectedState, MutableIntState groupNumber, MutableIntState groupCursor, MutableState loadState, MutableState focusState) {
        app.ondemand.CardDetailStepsKt.returnToSeasonList(seasons, selectedState, groupNumber, groupCursor, loadState, focusState);
    }

    /**
     * Applies the on-demand group visibility menu's selected row, as ChannelGuideKt.applyGroupVisibility
     * does for live groups: the bulk row shows every group when all are hidden and hides them all
     * otherwise; a group row flips that group. The hidden keys are stored per content type in the
     * store's preferences; the sheet's states are left as they are (which one holds the menu, no
     * file shows).
     */
    @SuppressWarnings("unchecked")
    public static void applyGroupSelection(app.live.ContentType type, MutableState a, MutableState b, MutableState c, MutableState d, MutableIntState e, app.epg3.GroupVisibilityMenuState menu, app.ondemand.VodGroupVisibilityStore store, List groups) {
        java.util.Set<String> hidden = new java.util.HashSet<>(store.getHiddenGroupIds(type));
        List<app.epg3.GroupVisibilityMenuItem> items = (List<app.epg3.GroupVisibilityMenuItem>) menu.items;
        int offset = menu.bulkToggleEnabled ? 1 : 0;
        if (offset == 1 && menu.selectedIndex == 0) {
            boolean show = menu.allDeselected();
            for (app.epg3.GroupVisibilityMenuItem item : items) {
                if (show) hidden.remove(item.key); else hidden.add(item.key);
            }
        } else if (menu.selectedIndex - offset >= 0 && menu.selectedIndex - offset < items.size()) {
            app.epg3.GroupVisibilityMenuItem item = items.get(menu.selectedIndex - offset);
            if (item.visible) hidden.add(item.key); else hidden.remove(item.key);
        }
        store.prefs.edit().putStringSet(store.getPreferenceKey(type), hidden).apply();
    }
}
