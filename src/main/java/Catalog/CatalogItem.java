package Catalog;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * The home screen's state accessors: reads and writes of its remembered states.
 */
public final class CatalogItem {
    private CatalogItem() {
    }

    /** Whether the menu state holds true. */
    public static boolean isMenuOpen(MutableState menuOpen) {
        return ((Boolean) menuOpen.getValue()).booleanValue();
    }

    /** Writes the selected row index. */
    public static void setSelectedRow(int row, MutableIntState selectedRow) {
        selectedRow.setIntValue(row);
    }

    /** Writes the toggle flag. */
    public static void setToggled(MutableState toggled, boolean value) {
        toggled.setValue(Boolean.valueOf(value));
    }

    /** Writes the listening flag. */
    public static void setListening(MutableState listening, boolean value) {
        listening.setValue(Boolean.valueOf(value));
    }
}
