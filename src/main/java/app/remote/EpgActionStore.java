/*
 * Persists the three EPG action switches for one program in the private preferences file
 * "remote_epg_actions", keyed by channel id and the program's start and end times.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;

public final class EpgActionStore {

    public final SharedPreferences prefs;

    public EpgActionStore(Context context) {
        E4.k_2.f("context", context);
        this.prefs = context.getSharedPreferences("remote_epg_actions", 0);
    }

    public final ActionFlags saveEpgActions(int channelId, long startMs, long endMs, boolean favorite, boolean recording, boolean reminder) {
        String flags;
        flags = new StringBuilder(3).append(favorite ? '1' : '0').append(recording ? '1' : '0').append(reminder ? '1' : '0').toString();
        E4.k_2.e("toString(...)", flags);
        // Saving the same channel and times again overwrites the earlier value; e.g. channel 5,
        // 1000 to 2000 ms, favorite only, stores "100" under "epg_actions:5:1000:2000".
        String key = (("epg_actions:" + channelId) + ":" + startMs) + ":" + endMs;
        ((SharedPreferences) this.prefs).edit().putString(key, flags).apply();
        // The result is built from the arguments, not read back, and apply() writes
        // asynchronously.
        return new ActionFlags(favorite, recording, reminder);
    }
}
