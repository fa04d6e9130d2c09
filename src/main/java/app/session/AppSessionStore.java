/*
 * Stores the last navigation target in the private SharedPreferences file app_session_state, reads
 * it back, and builds on-demand URLs. Every save overload ends in the six-argument
 * saveSessionState, whose defaultsMask swaps chosen arguments for defaults before writing them
 * with version 1. loadSessionState accepts only version 1 with a name Destination.valueOf knows,
 * and negative ids are stored, and put in URLs, as 0.
 */
package app.session;

import app.ui.CollectionUtils;

import E4.k_2;

import app.live.ContentType;

import android.content.Context;

public final class AppSessionStore {
    public static String buildOnDemandUrl(ContentType contentType, int selectId, int episodeId) {
        // Negative ids become 0, so selectId -5 and episodeId 7 give selectId=0, then
        // finishWithInt receives 7 and the &resumeMs=0 tail.
        int safeSelectId = selectId >= 0 ? selectId : 0;
        int safeEpisodeId = episodeId >= 0 ? episodeId : 0;
        StringBuilder sb2 = new StringBuilder("on_demand/");
        sb2.append(contentType.id);
        sb2.append("?autoplayId=0&selectId=");
        sb2.append(safeSelectId);
        sb2.append("&episodeId=");
        return CollectionUtils.finishWithInt(sb2, safeEpisodeId, "&resumeMs=0");
    }

    public static void saveSessionState(Context context, Destination destination, int seriesId, int episodeId, String searchQuery, int defaultsMask) {
        // Bits 4, 8 and 16 of the mask reset the optional arguments to their defaults.
        if ((defaultsMask & 4) != 0) {
            seriesId = 0;
        }
        if ((defaultsMask & 8) != 0) {
            episodeId = 0;
        }
        if ((defaultsMask & 16) != 0) {
            searchQuery = "";
        }
        k_2.f("context", context);
        k_2.f("searchQuery", searchQuery);
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // the version key lets loadSessionState reject any other layout.
        context.getApplicationContext().getSharedPreferences("app_session_state", 0).edit().putInt("version", 1).putString("destination", destination.name()).putInt("series_id", seriesId < 0 ? 0 : seriesId).putInt("episode_id", episodeId >= 0 ? episodeId : 0).putString("search_query", searchQuery).apply();
    }

    /**
     * The session that saveSessionState stored last, read back on launch; null when none is
     * stored or it names no known destination.
     */
    public static AppSessionState loadSessionState(Context context) {
        k_2.f("context", context);
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("app_session_state", 0);
        String name = prefs.getString("destination", null);
        // A missing version reads as 0 and fails the check, so a store that was never saved yields
        // null.
        if (prefs.getInt("version", 0) != 1 || name == null) {
            return null;
        }
        Destination destination;
        try {
            // A stored name that matches no Destination constant throws IllegalArgumentException,
            // which also yields null.
            destination = Destination.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String searchQuery = prefs.getString("search_query", "");
        return new AppSessionState(destination, prefs.getInt("series_id", 0), prefs.getInt("episode_id", 0), searchQuery != null ? searchQuery : "");
    }

    /** saveSessionState with no series, episode or query. */
    public static void saveSessionState(Context context, Destination destination) {
        // Mask 28 is 4+8+16, so the series, episode and null query are replaced with 0, 0 and an
        // empty string before use.
        saveSessionState(context, destination, 0, 0, null, 28);
    }

    /** saveSessionState with no query. */
    public static void saveSessionState(Context context, Destination destination, int seriesId, int episodeId) {
        // Mask 16 resets only the query, so the null becomes an empty string while the given ids
        // are kept.
        saveSessionState(context, destination, seriesId, episodeId, null, 16);
    }

    /** The screen-opening callers' name for saveSessionState. */
    public static void navigate(Context context, Destination destination, int seriesId, int episodeId, String searchQuery, int defaultsMask) {
        saveSessionState(context, destination, seriesId, episodeId, searchQuery, defaultsMask);
    }

    /** The on-demand callers' name for saveSessionState. */
    public static void saveDestination(Context context, Destination destination, int seriesId, int episodeId, String searchQuery, int defaultsMask) {
        saveSessionState(context, destination, seriesId, episodeId, searchQuery, defaultsMask);
    }
}
