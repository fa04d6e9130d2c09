package app.ondemand;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.m3u.AppUtils;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Shows option at once and stores its key under "rail_sort_mode." plus the active source's
     * name, where the rails read it back after a restart.
     */
    public static void saveRailSortMode(Context context, MutableState state, SortOption option) {
        state.setValue(option);
        prefs(context).edit().putString(AppUtils.prefixedKey(context, "rail_sort_mode"), option.key).apply();
    }
}
