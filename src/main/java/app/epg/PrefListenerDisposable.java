/*
 * Result of a Compose DisposableEffect that removes a registered preference listener when the
 * effect leaves composition or restarts.
 */
package app.epg;

import androidx.compose.runtime.DisposableEffectResult;

import android.content.SharedPreferences;

public final class PrefListenerDisposable implements DisposableEffectResult {
    public final int kind;
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * Holds the exact listener instance that was registered, since unregistering needs that same
     * object.
     */
    public PrefListenerDisposable(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.listener = onSharedPreferenceChangeListener;
    }

    @Override
    public final void dispose() {
        // Every kind runs the same unregister, so the kind value never changes what dispose does;
        // after it the listener gets no more change callbacks.
        switch (this.kind) {
            case 0:
                this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            case 1:
                this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            case 2:
                this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            default:
                this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
        }
    }
}
