package app.epg2;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

/** The player screen's shared base value and its session stamps. */
public final class PlayerScreenKt {
    /** Base unit of the player's spacing, in dp. */
    public static final float defaultValue = Defaults.defaultValue;

    private PlayerScreenKt() {
    }

    /** Clears the playback and its session stamp. */
    public static void resetPlayback(MutableState playbackState, MutableLongState sessionState) {
        playbackState.setValue(null);
        sessionState.setLongValue(0L);
    }

    /** Stamps the session with a wall-clock time in milliseconds. */
    public static void stampSession(MutableLongState sessionState, long timeMs) {
        sessionState.setLongValue(timeMs);
    }
}
