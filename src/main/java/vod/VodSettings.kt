package vod

import android.content.Context
import android.support.v4.media.session.b_2
import app.rails.RailSortMode

// The on-demand settings of the settings screen: the rail order, stored per source in
// "modern_movie_vod_prefs" under the key b_2.k0 names.

/** The stored rail order of the active source; the provider's order when none is stored. */
fun loadVodSettings(context: Context): RailSortMode = b_2.h0(context)

/** Stores the rail order of the active source. */
fun saveVodSettings(context: Context, mode: RailSortMode) {
    context.applicationContext.getSharedPreferences("modern_movie_vod_prefs", Context.MODE_PRIVATE).edit()
        .putString(b_2.k0(context), mode.key).apply()
}
