/*
 * Unregisters a SharedPreferences change listener when the DisposableEffect that registered it
 * leaves composition.
 */
package prefs;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

/** The result of a DisposableEffect that registered a preference listener: disposing unregisters it. */
public final class PreferenceListenerRemover implements DisposableEffectResult {
    public final SharedPreferences preferences;
    /**
     * Keeps a strong reference to the listener for as long as the effect lives, since
     * SharedPreferences holds listeners only weakly; it must be the same instance that was
     * registered.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final int kind;

    public PreferenceListenerRemover(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener, int kind) {
        this.preferences = preferences;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
