/*
 * Reacts to shared-preference changes in one of three ways, chosen by kind. Kind 0 relaunches the
 * VPN detection sync when the detection setting changes. Kind 1 copies the EPG text size level
 * into an int state. Any other kind runs a callback when the rail sort mode key for the current
 * source changes. Other keys are ignored.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;

import app.coroutines.CoroutineLauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.media.session.RangeUtils;

import kotlin.jvm.functions.Function0;
import app.jvm.Intrinsics;
import app.m3u.AppUtils;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * The argument order is source, kind, target, and the meaning of source and target depends on
     * kind.
     */
    public PrefsChangeListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                ConnectivityManager connectivityManager = (ConnectivityManager) this.target;
                Intrinsics.checkParameterNotNull("$localConnectivityManager", connectivityManager);
                // A null key is skipped; the hash comparison only filters quickly before the exact
                // equals check.
                if (str != null && str.hashCode() == -688030102 && str.equals("auto_vpn_detection")) {
                    // Runs on PlaybackSafety.scope rather than on the listener's thread, reading
                    // the changed preferences and current connectivity there.
                    CoroutineLauncher.launch(PlaybackSafety.scope, null, 0, new VpnDetectionSync((SharedPreferences) this.source, connectivityManager, null), 3);
                    break;
                }
                break;
            case 1:
                MutableIntState mutableIntState = (MutableIntState) this.target;
                Intrinsics.checkParameterNotNull("$level$delegate", mutableIntState);
                if (str != null && str.hashCode() == 1101808373 && str.equals("epg_text_size_level")) {
                    Context localContext = (Context) this.source;
                    Intrinsics.checkNotNull(localContext);
                    // Re-reads from the application context's sluice_prefs instead of the
                    // sharedPreferences argument.
                    SharedPreferences sharedPreferences2 = localContext.getApplicationContext().getSharedPreferences("sluice_prefs", 0);
                    Intrinsics.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences2);
                    // Clamped to 1..7 with a default of 3: a stored 9 becomes 7, a stored 0
                    // becomes 1 and a missing value gives 3.
                    mutableIntState.setIntValue(RangeUtils.coerceInInt(sharedPreferences2.getInt("epg_text_size_level", 3), 1, 7));
                    break;
                }
                break;
            default:
                Context context = (Context) this.source;
                Intrinsics.checkParameterNotNull("$context", context);
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkParameterNotNull("$onChanged", function0);
                // The expected key is rebuilt on each call from the current source name, so a
                // source change moves the watched key; a null key never matches.
                if (Intrinsics.areEqual(str, "rail_sort_mode." + AppUtils.resolveSourceName(context))) {
                    function0.invoke();
                    break;
                }
                break;
        }
    }
}
