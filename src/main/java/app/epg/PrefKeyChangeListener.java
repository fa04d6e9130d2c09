/*
 * Keeps a Compose state in step with one preference chosen by kind. On each change it tests the
 * changed key and, on a match, reloads the value and writes it into the state. Kind 0 tracks the
 * fallback-key set, kind 1 the auto-back delay, and any other kind the program font mode. Keys
 * that match nothing are ignored.
 */
package app.epg;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.SharedPreferences;

import app.channels2.MatchComposables;
import app.dvr.DvrAndEpgUtils;

import Collections2.CollectionUtils;
import Collections2.Direction;

import java.util.Set;

public final class PrefKeyChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public PrefKeyChangeListener(Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        int kind = this.kind;
        MutableState mutableState = this.state;
        Context context = this.context;
        switch (kind) {
            case 0:
                // A null key means the preferences were cleared.
                if (key == null || key.hashCode() == -1850293188 && key.equals("epg_channel_name_fallback_keys")) {
                    SharedPreferences appPreferences = context.getApplicationContext().getSharedPreferences("sluice_prefs", 0);
                    Set defaultKeys = Direction.DEFAULT_KEYS;
                    Set<String> stringSet = appPreferences.getStringSet("epg_channel_name_fallback_keys", defaultKeys);
                    // If the lookup yields null, DEFAULT_KEYS stays in use.
                    if (stringSet != null) {
                        defaultKeys = stringSet;
                    }
                    mutableState.setValue(CollectionUtils.toSet((Iterable) defaultKeys));
                }
                return;
            case 1:
                if (key != null && key.hashCode() == -529456232 && key.equals("epg_auto_back_delay")) {
                    mutableState.setValue(MatchComposables.readAutoBackDelay(context));
                    return;
                }
                return;
            // Kind 2 and every other kind land here and watch the font mode.
            default:
                if (key != null && key.hashCode() == 996169072 && key.equals("retro_50s_program_font_mode")) {
                    mutableState.setValue(DvrAndEpgUtils.getProgramFontMode(context));
                    return;
                }
                return;
        }
    }
}
