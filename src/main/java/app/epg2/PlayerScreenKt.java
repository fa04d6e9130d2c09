package app.epg2;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import app.sync.ChannelViewModel;

import java.util.List;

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

    /**
     * The cached load of StreamLoadCoroutine's branch 0: when the cache may be used and holds a
     * value, that value becomes the result and true tells the caller to skip the network load.
     * The other states are the caller's and pass through untouched.
     */
    public static boolean tryLoadFromCache(boolean useCache, J.U_2 readyState, J.U_2 resultState, J.N0_2 cachedState, J.Z_2 indexState, J.U_2 loadState) {
        if (!useCache) {
            return false;
        }
        Object cached = cachedState.getValue();
        if (cached == null) {
            return false;
        }
        resultState.setValue(cached);
        return true;
    }

    /**
     * The network load of StreamLoadCoroutine's branch 0, run when tryLoadFromCache found
     * nothing: the view model starts its playlist and guide refresh. The states pass through.
     */
    public static void loadFromNetwork(boolean useCache, ChannelViewModel viewModel, List steps, List fields, J.U_2 loadState, J.Z_2 fieldIndex, J.U_2 resultState, J.Z_2 indexState, J.U_2 state1, J.U_2 state2, J.U_2 state3, J.U_2 state4, J.U_2 state5, J.U_2 state6, J.U_2 state7, J.U_2 readyState, J.U_2 state8) {
        viewModel.startRefresh();
    }
}
