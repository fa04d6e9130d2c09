package android.support.v4.media.session;

import androidx.compose.runtime.MutableState;

/** Small state setters. */
public final class StateUtils {
    private StateUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The value of the setup field named by key, from the eight field states. */
    public static String getFieldValue(MutableState baseUrl, MutableState username, MutableState password, MutableState m3uUrl,
            MutableState xmltvUrl, MutableState customXmltvUrl, MutableState playlistUri, MutableState xmltvUri, String key) {
        return b_2.f(baseUrl, username, password, m3uUrl, xmltvUrl, customXmltvUrl, playlistUri, xmltvUri, key);
    }
}
