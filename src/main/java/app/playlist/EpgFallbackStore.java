/*
 * Stores one boolean per playlist source, meaning bulk XMLTV guide data is unavailable, in a
 * private shared-preferences file under a key built from a fixed prefix and the source name.
 */
package app.playlist;

import app.m3u.AppUtils;
import app.util.DensityUtils;
import Preconditions.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class EpgFallbackStore {
    public final SharedPreferences preferences;

    public EpgFallbackStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("xtream_epg_fallback", Context.MODE_PRIVATE);
    }

    public boolean isBulkXmltvUnavailable(PlaylistSourceProfile source) {
        // A null source, or one whose config is not Xtream, returns false before the null check
        // runs, so only Xtream sources can report the flag; an unset key also reads as false.
        if (!((source != null ? source.config : null) instanceof XtreamPlaylistConfig)) return false;
        Intrinsics.checkNotNullParameter("source", source);
        String key = DensityUtils.prefixed("bulk_xmltv_unavailable.", AppUtils.sourceName(source));
        return this.preferences.getBoolean(key, false);
    }

    public void setBulkXmltvUnavailable(PlaylistSourceProfile source, boolean unavailable) {
        Intrinsics.checkNotNullParameter("source", source);
        String key = "bulk_xmltv_unavailable." + AppUtils.sourceName(source);
        // apply() writes to disk in the background, but later reads through this same
        // SharedPreferences object see the new value at once.
        this.preferences.edit().putBoolean(key, unavailable).apply();
    }
}
