package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

/** The on-demand screens' list and control-state steps under the names the player files use. */
public final class EpgUtils {
    private EpgUtils() {
    }

    /** Hides contentId from a row (see BrowseHelpers.limitList). */
    public static List limitList(Context context, List ids, String key, int contentId) {
        return BrowseHelpers.limitList(context, ids, key, contentId);
    }

    /** Takes contentId off the films' My List (see BrowseHelpers.removeValueFromList). */
    public static List removeValueFromList(Context context, List ids, int contentId) {
        return BrowseHelpers.removeValueFromList(context, ids, contentId);
    }

    /** Puts contentId on the films' My List, or takes it off when it is there; saves the list. */
    public static List toggleId(Context context, List ids, int contentId) {
        if (ids.contains(contentId)) {
            return BrowseHelpers.removeValueFromList(context, ids, contentId);
        }
        return BrowseHelpers.addHiddenId(context, ids, "my_list_ids", contentId);
    }

    /** Whether a flag state holds true. */
    public static boolean readFlag2(State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static void setControlsVisible(MutableState state, boolean visible) {
        state.setValue(Boolean.valueOf(visible));
    }

    public static void updateControlsVisible(MutableState state, boolean visible) {
        state.setValue(Boolean.valueOf(visible));
    }

    public static void setInteractionCount(int count, MutableIntState state) {
        state.setIntValue(count);
    }

    public static void updateInteractionCount(int count, MutableIntState state) {
        state.setIntValue(count);
    }
}
