package app.channels2;

import android.database.Cursor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavHostController;
import app.channel.CategoryMeta;
import app.epg.jobs.LiveSearchRowUi;
import app.sync.ChannelViewModel;
import app.sync.DvrViewModel;
import app.sync.LiveSearchItem;
import app.sync.SearchResultsState;
import app.sync.SearchViewModel;
import app.sync.SeriesSearchItem;
import app.sync.VodSearchItem;
import app.theme.SluiceThemeAssets;
import app.theme.ThemeDefinition;
import java.util.List;
import kotlin.coroutines.Continuation;
import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers of the channel and search screens: cursor column lookups, key event checks,
 * offsets and clips for drawing, state steps and the small search and player helpers.
 */
public final class CursorUtil {
    /** The shopping cart icon, built on first use by IconRenderer. */
    public static ImageVector shoppingCartIcon;

    private CursorUtil() {
    }

    // ---- cursors ----

    /** Index of the named column; a column the query does not select throws. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Closes the resource after a use block, keeping the block's failure as the primary one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // ---- key event types (KeyEventType values: 1 up, 2 down) ----

    public static boolean matchesAction(int type, int expected) {
        return type == expected;
    }

    public static boolean isAction(int type, int expected) {
        return type == expected;
    }

    public static boolean isKeyEventType(int type, int expected) {
        return type == expected;
    }

    public static boolean typeEquals(int type, int expected) {
        return type == expected;
    }

    public static boolean isKeyDown(int type, int expected) {
        return type == expected;
    }

    public static boolean isKeyType(int type, int expected) {
        return type == expected;
    }

    public static boolean hasFlag(int type, int expected) {
        return type == expected;
    }

    public static boolean sameInt(int type, int expected) {
        return type == expected;
    }

    // ---- geometry ----

    /** An Offset packed into its long value. */
    public static long packOffset(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static long offset(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static long offsetOf(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static long createRect(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** Offset.isSpecified on a packed offset. */
    public static boolean isSpecified(long packedOffset) {
        return (packedOffset & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L;
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier e0(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceAtMostFloat(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    // ---- compose ----

    /** The content lambda that materializes the modifier of a layout node. */
    @SuppressWarnings("unchecked")
    public static <T> T applierBlock(Modifier modifier) {
        return (T) LayoutKt.materializerOf(modifier);
    }

    /** Requests focus for a target in the given FocusDirection (7 is Enter). */
    public static boolean moveFocus(FocusTargetNode target, int direction, Object traversal) {
        return FocusTransactionsKt.requestFocus(target);
    }

    /** Moves focus from target in the given direction (7 is Enter), calling traversal with the target found. */
    public static boolean moveFocus(focus.Target target, int direction, focus.Traversal traversal) {
        return target.moveFocus(direction, traversal);
    }

    @SuppressWarnings("unchecked")
    public static <T> T lazy(Object initializer) {
        return (T) LazyKt.lazy((Function0) initializer);
    }

    // ---- state steps ----

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setListening(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * A heard voice query (SpeechRecognitionListener): the last error is cleared, the query field
     * shows the words and the search runs for them.
     */
    public static void handleVoiceResult(SearchViewModel viewModel, android.content.Context context, MutableState errorText, MutableState queryText, String heard) {
        errorText.setValue(null);
        queryText.setValue(heard);
        viewModel.search(heard);
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static int getCount(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static void setCount(MutableState state, int value) {
        state.setValue(Integer.valueOf(value));
    }

    public static int getInt(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static void setInt(MutableState state, int value) {
        state.setValue(Integer.valueOf(value));
    }

    // ---- player ----

    /** Seeks by the given amount from the current position, never before the start. */
    public static void seekBy(Player player, long deltaMs) {
        player.seekTo(Math.max(0L, player.getCurrentPosition() + deltaMs));
    }

    /** Position text: m:ss, or h:mm:ss from one hour on. Negative times show as 0:00. */
    public static String formatTime(long ms) {
        long totalSeconds = Math.max(0L, ms) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        return hours > 0L
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    // ---- search ----

    /** The key that groups search rows of one channel. */
    public static String channelKey(LiveSearchItem channel) {
        return String.valueOf(channel.channelId);
    }

    /** Whether the item's programme (or the channel's current one) runs at the given time. */
    public static boolean isAiringAt(LiveSearchItem item, long nowMs) {
        Long start = item.startMs != null ? item.startMs : item.nowStartMs;
        Long end = item.endMs != null ? item.endMs : item.nowEndMs;
        return start != null && end != null && start.longValue() <= nowMs && nowMs < end.longValue();
    }

    /** Whether an EPG theme brings its own on-demand screen. */
    public static boolean isSupportedEpgTheme(SluiceThemeAssets assets) {
        return assets.onDemandScreen != null;
    }

    // ---- Xtream ----

    /**
     * Parses an Xtream category list ([{"category_id": .., "category_name": ..}, ..]) into a map by
     * id, in list order. Blank or unparseable text gives an empty map; rows without an id are
     * skipped and a blank name falls back to the id.
     */
    public static Map<String, CategoryMeta> parseCategoryMap(String json) {
        LinkedHashMap<String, CategoryMeta> categories = new LinkedHashMap<>();
        if (json == null || json.trim().isEmpty()) {
            return categories;
        }
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            return categories;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject row = array.optJSONObject(i);
            if (row == null) {
                continue;
            }
            String id = row.optString("category_id").trim();
            if (id.isEmpty() || categories.containsKey(id)) {
                continue;
            }
            String name = row.optString("category_name").trim();
            categories.put(id, new CategoryMeta(categories.size(), id, name.isEmpty() ? id : name));
        }
        return categories;
    }

    // ---- search screen (composables in CursorComposables.kt) ----

    @SuppressWarnings("unchecked")
    public static void LiveSearchRow(LiveSearchItem item, Function1 onFocus, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        CursorComposables.LiveSearchRow(item, onFocus, onClick, onLongClick, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void LiveSearchRow(LiveSearchRowUi row, long nowMs, String query, Function1 onPlay, Function1 onSlotFocus, Function2 onSlotClick, Function2 onSlotMenu, Function1 onFocus, Composer composer, int changed) {
        CursorComposables.LiveSearchRow(row, nowMs, query, onPlay, onSlotFocus, onSlotClick, onSlotMenu, onFocus, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void SearchSlotItem(LiveSearchItem item, long nowMs, String label, boolean isSelected, Function1 onFocusChange, Function1 onClick, Function1 onLongClick, Composer composer, int changed) {
        CursorComposables.SearchSlotItem(item, nowMs, label, isSelected, onFocusChange, onClick, onLongClick, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void MediaResultsSection(List vodResults, List seriesResults, Function1 onPlayVod, Function1 onPlaySeries, Function1 onVodMenu, Function1 onSeriesMenu, Function1 onFocus, Composer composer, int changed, int defaults) {
        CursorComposables.MediaResultsSection(vodResults, seriesResults, onPlayVod, onPlaySeries, onVodMenu, onSeriesMenu, onFocus, composer, changed, defaults);
    }

    public static void CategoryLabel(String title, int count, Composer composer, int changed) {
        CursorComposables.CategoryLabel(title, count, composer, changed);
    }

    public static void CategoryHeader(Object status, int index, Composer composer, int changed) {
        CursorComposables.CategoryHeader(status, index, composer, changed);
    }

    public static void SearchStatusMessage(String text, boolean showProgress, Composer composer, int changed) {
        CursorComposables.SearchStatusMessage(text, showProgress, composer, changed);
    }

    public static void IconLabel(String text, int iconRes, Composer composer, int changed) {
        CursorComposables.IconLabel(text, iconRes, composer, changed);
    }

    public static void ToggleRow(String label, boolean enabled, Composer composer, int changed) {
        CursorComposables.ToggleRow(label, enabled, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void ActionButton(String text, Function0 onClick, boolean primary, boolean compact, ImageVector icon, Composer composer, int changed, int defaults) {
        CursorComposables.ActionButton(text, onClick, primary, compact, icon, composer, changed, defaults);
    }

    /** Plays a film result. */
    public static void playVodResult(NavHostController navigator, VodSearchItem result) {
        CursorComposables.playVodResult(navigator, result);
    }

    /** Opens a series result. */
    public static void playSeriesResult(NavHostController navigator, SeriesSearchItem result) {
        CursorComposables.playSeriesResult(navigator, result);
    }

    // ---- search menus (states: see SearchKeyHandler) ----

    /**
     * Opens a search slot's menu at its first level (see CursorComposables.openSlotMenu); armed
     * makes the menu skip the select key that opened it until it is released.
     */
    @SuppressWarnings("unchecked")
    public static void openSlot(MutableState slotFavorites, android.content.Context context, androidx.compose.runtime.State customGroups, MutableState slotMenu, MutableState mediaMenu, MutableState region, LiveSearchItem item, boolean isNowSlot, boolean armed) {
        CursorComposables.openSlotMenu(context, slotMenu, mediaMenu, region, item, isNowSlot, armed);
    }

    /** Leaves the slot menu's add-to level for its first level again. */
    public static void closeSlotMenu(MutableState slotFavorites, android.content.Context context, androidx.compose.runtime.State customGroups, MutableState slotMenu, MutableState mediaMenu, MutableState region, LiveSearchItem item, boolean isNowSlot, boolean armed) {
        openSlot(slotFavorites, context, customGroups, slotMenu, mediaMenu, region, item, isNowSlot, armed);
    }

    /** Opens a film or series result's menu (see CursorComposables.openMediaMenu). */
    @SuppressWarnings("unchecked")
    public static void openSearchResult(android.content.Context context, MutableState vodFavorites, MutableState seriesFavorites, MutableState mediaMenu, MutableState slotMenu, MutableState region, app.epg.jobs.SearchMediaTarget target, boolean armed) {
        CursorComposables.openMediaMenu(context, vodFavorites, seriesFavorites, mediaMenu, slotMenu, region, target, armed);
    }

    /** openSearchResult under the name the search screen's key handler calls. */
    public static void showMediaMenu(android.content.Context context, MutableState vodFavorites, MutableState seriesFavorites, MutableState mediaMenu, MutableState slotMenu, MutableState region, app.epg.jobs.SearchMediaTarget target, boolean armed) {
        openSearchResult(context, vodFavorites, seriesFavorites, mediaMenu, slotMenu, region, target, armed);
    }

    /** openSlot under the name the search screen's key handler calls. */
    public static void showLiveItemMenu(MutableState slotFavorites, android.content.Context context, androidx.compose.runtime.State customGroups, MutableState slotMenu, MutableState mediaMenu, MutableState region, LiveSearchItem item, boolean isNowSlot, boolean armed) {
        openSlot(slotFavorites, context, customGroups, slotMenu, mediaMenu, region, item, isNowSlot, armed);
    }

    /** Groups programme results into channel rows (a suspend function). */
    @SuppressWarnings("unchecked")
    public static Object searchSlots(List programs, List channels, Continuation continuation) {
        return CursorComposables.searchSlots(programs, channels, continuation);
    }

    // ---- player ----

    @SuppressWarnings("unchecked")
    public static void controlButton(ImageVector icon, String label, Function0 onClick, Composer composer, int changed) {
        CursorComposables.controlButton(icon, label, onClick, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void VideoPlayer(ExoPlayer player, String title, String subtitle, Function0 onBack, Composer composer, int changed) {
        CursorComposables.VideoPlayer(player, title, subtitle, onBack, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void PlayerOverlay(LiveSearchItem item, long positionMs, String statusText, boolean showProgress, Function1 onPrevious, Function1 onNext, Function1 onSeek, Composer composer, int changed) {
        CursorComposables.PlayerOverlay(item, positionMs, statusText, showProgress, onPrevious, onNext, onSeek, composer, changed);
    }

    // ---- theme ----

    public static void ThemedCursor(ThemeDefinition theme, Modifier modifier, Composer composer, int changed, int defaults) {
        CursorComposables.ThemedCursor(theme, modifier, composer, changed, defaults);
    }

    /** Preview of the themed cursor (changed mask first, as its restart lambda passes it). */
    public static void renderCursor(int changed, Composer composer) {
        CursorComposables.CursorPreview(composer, changed);
    }

    /** The search screen with the given view models. */
    public static void SearchScreen(NavHostController navigator, SearchViewModel viewModel, ChannelViewModel channels, String initialQuery, Composer composer, int changed) {
        CursorComposables.SearchScreen(navigator, viewModel, channels, initialQuery, composer, changed);
    }

    /** The search screen with the view models of the current screen and activity. */
    public static void SearchScreen(NavHostController navigator, String initialQuery, Composer composer, int changed) {
        CursorComposables.SearchScreen(navigator, initialQuery, composer, changed);
    }

    /** The name of a search state's progress (IDLE, SEARCHING, COMPLETE, FAILED), or null. */
    public static String searchStatus(SearchResultsState state) {
        return state.progress == null ? null : state.progress.toString();
    }

    /** The recordings screen. */
    public static void ChannelsScreen(NavHostController navigator, DvrViewModel viewModel, Composer composer, int changed) {
        CursorComposables.ChannelsScreen(navigator, viewModel, composer, changed);
    }
}
