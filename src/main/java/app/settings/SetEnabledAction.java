/*
 * Zero-argument callback that turns a sync setting on or off in three places, in a fixed order:
 * the Compose state read by the UI, the shared preferences under the key "enabled", and the
 * onResult callback with the same Boolean.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import app.remote.RemoteSyncPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Stores the "enabled" preference (true for case 0, false otherwise) and reports it
public final class SetEnabledAction extends Lambda implements Function0 {

    public final int caseIndex;
    public final RemoteSyncPreferences prefsHolder;
    public final Function1 onResult;
    /**
     * Written first, so the UI sees the new value before the preference write reaches disk.
     */
    public final MutableState valueState;

    public SetEnabledAction(RemoteSyncPreferences prefs, Function1 loginUser, MutableState browserStateHolder, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.prefsHolder = prefs;
        this.onResult = loginUser;
        this.valueState = browserStateHolder;
    }

    @Override
    public final Object invoke() {
        float f = BackupScreens.CardWidth;
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Function1 loginUser = this.onResult;
        RemoteSyncPreferences prefs = this.prefsHolder;
        MutableState browserStateHolder = this.valueState;
        switch (i) {
            case 0:
                Boolean enabled = Boolean.TRUE;
                browserStateHolder.setValue(enabled);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the callback below does not wait for the write.
                prefs.preferences.edit().putBoolean("enabled", true).apply();
                loginUser.invoke(enabled);
                return unit;
            default:
                Boolean disabled = Boolean.FALSE;
                browserStateHolder.setValue(disabled);
                // Every index other than 0 stores false under the same key, so the two branches
                // only overwrite each other.
                prefs.preferences.edit().putBoolean("enabled", false).apply();
                loginUser.invoke(disabled);
                return unit;
        }
    }
}
