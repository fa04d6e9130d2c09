package android.support.v4.media.session;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/** Small state setters for the setup forms. */
public final class FormStateUtils {
    private FormStateUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void updateIndex(int value, MutableIntState state) {
        state.setIntValue(value);
    }

    /** The value of the setup field named by key, from the eight field states. */
    public static String fieldValue(MutableState baseUrl, MutableState username, MutableState password, MutableState m3uUrl,
            MutableState xmltvUrl, MutableState customXmltvUrl, MutableState playlistUri, MutableState xmltvUri, String key) {
        return b_2.f(baseUrl, username, password, m3uUrl, xmltvUrl, customXmltvUrl, playlistUri, xmltvUri, key);
    }
}
