package columns;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Cursor column lookup as the generated Room queries call it.
 */
public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
