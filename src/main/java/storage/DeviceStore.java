package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps this device's billing session token. */
public final class DeviceStore {
    private static final String PREFS = "direct_billing";
    private static final String KEY_TOKEN = "session_token";

    public final Context appContext;

    public DeviceStore(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    /** The stored session token, or null when there is none. */
    public String getToken() {
        return prefs().getString(KEY_TOKEN, null);
    }

    public void saveToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
