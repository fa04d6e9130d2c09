/*
 * Runs one activity-bound side effect per call, with kind choosing it. Kind 0 saves the auto-back
 * delay by enum name, kind 1 toggles automatic VPN detection, kinds 2 and 3 show short toasts, and
 * any other kind hands a message to a RunnableAction on the UI thread. Each branch casts the
 * argument to the type it expects, so a mismatch throws.
 */
package app.settings;

import dev.sluice.sluicebox.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function1;

import app.player.PlaybackSafety;

import activity.BaseActivity;

import kotlin.Unit;

import app.playback.AutoBackDelay;

import tasks.RunnableAction;

public final class ToastCallback extends LambdaImpl implements Function1 {
    public final int kind;
    public final BaseActivity activity;

    public ToastCallback(BaseActivity baseActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                AutoBackDelay delay = (AutoBackDelay) obj;
                Context applicationContext = activity.getApplicationContext();
                // Mode 0 opens the private preferences file; apply() writes asynchronously, so the
                // call returns before the value reaches disk.
                SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("sluice_prefs", 0);
                // Stored as name(), so renaming an AutoBackDelay constant orphans previously saved
                // values.
                sharedPreferences.edit().putString("epg_auto_back_delay", delay.name()).apply();
                break;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PlaybackSafety playbackSafety = PlaybackSafety.instance;
                Context applicationContext2 = activity.getApplicationContext();
                PlaybackSafety.setAutoVpnDetection(applicationContext2, booleanValue);
                break;
            case 2:
                String message = (String) obj;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, message, 0).show();
                break;
            case 3:
                // The argument is ignored here; the message is always the fixed playlist-imported
                // string.
                Toast.makeText(activity, activity.getString(R.string.settings_playlist_imported), 0).show();
                break;
            default:
                String message2 = (String) obj;
                // Posting through runOnUiThread lets this branch be invoked from any thread; the
                // message is carried into the RunnableAction.
                activity.runOnUiThread(new RunnableAction(activity, 14, message2));
                break;
        }
        return unit;
    }
}
