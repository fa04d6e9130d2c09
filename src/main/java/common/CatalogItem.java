package common;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * The home screen's reads and writes of its remembered states, under the names its key handlers
 * and effects call.
 */
public final class CatalogItem {
    private CatalogItem() {
    }

    /** Writes a flag state. */
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Whether the row toggle is open. */
    public static boolean isRowFocused(MutableState rowToggle) {
        return ((Boolean) rowToggle.getValue()).booleanValue();
    }

    /** Opens or closes the row toggle. */
    public static void setRowFocused(MutableState rowToggle, boolean value) {
        rowToggle.setValue(Boolean.valueOf(value));
    }

    /** Writes the live row index. */
    public static void setLiveIndex(int index, MutableIntState liveIndex) {
        liveIndex.setIntValue(index);
    }

    /** Writes the recent channel index. */
    public static void setRecentIndex(int index, MutableIntState recentIndex) {
        recentIndex.setIntValue(index);
    }

    /** Writes an index state. */
    public static void setIndexState(int index, MutableIntState state) {
        state.setIntValue(index);
    }
}
