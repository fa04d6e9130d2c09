package app.channels2;

import android.database.Cursor;

/** Column lookups of the Room query callables. */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** Index of the named column; a column the query does not select throws. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
