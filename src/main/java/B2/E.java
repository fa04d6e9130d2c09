package B2;

import androidx.room.RoomSQLiteQuery;

/**
 * Room query acquisition under the name the DAO files use.
 */
public final class E {
    private E() {
    }

    /** A pooled query with room for argCount bound arguments. */
    public static RoomSQLiteQuery a(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
