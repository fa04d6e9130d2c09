package app.m3u;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The hidden live channel groups of the active source. Only hidden groups are stored, as group
 * names trimmed and lower-cased with Locale.US, in the "group_visibility_store" preferences under
 * the source's "hidden_groups" key (see BackupSyncManager, which exports and restores the same set).
 */
public final class ChannelGroupStore {
    public final Context appContext;
    public final SharedPreferences prefs;

    public ChannelGroupStore(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.prefs = applicationContext.getSharedPreferences("group_visibility_store", 0);
    }

    /** The stored form of a group name. */
    public static String groupKey(String name) {
        return name.trim().toLowerCase(Locale.US);
    }

    public final String getPreferenceKey() {
        return AppUtils.prefixedKey(this.appContext, "hidden_groups");
    }

    /** The hidden group keys, a copy of the stored set. */
    public final Set<String> getGroupNames() {
        Set<String> stored = this.prefs.getStringSet(getPreferenceKey(), null);
        return stored == null ? new HashSet<>() : new HashSet<>(stored);
    }

    public final Set<String> hiddenLocations() {
        return getGroupNames();
    }

    /** Hides or shows a group; true when the stored set changed. */
    public final boolean setGroupVisible(String name, boolean visible) {
        String key = groupKey(name);
        Set<String> hidden = getGroupNames();
        boolean changed = visible ? hidden.remove(key) : hidden.add(key);
        if (changed) {
            this.prefs.edit().putStringSet(getPreferenceKey(), hidden).apply();
        }
        return changed;
    }
}
