package app.channels2;

import android.database.Cursor;

/** Column lookups of the Room query callables. */
public final class CursorHelpers {
    private CursorHelpers() {
    }

    /** Index of the named column, or -1 when the query does not select it. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }
}
