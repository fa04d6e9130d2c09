package app.db;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled query with its arguments. acquire takes the argument count first; bindLong takes the
 * value before the 1-based index, while bindString and bindNull take the index first.
 */
public final class SqlStatement implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private SqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlStatement acquire(int argCount, String sql) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void bindString(int index, String value) {
        this.query.bindString(index, value);
    }

    public final void bindNull(int index) {
        this.query.bindNull(index);
    }

    public final void bindLong(long value, int index) {
        this.query.bindLong(index, value);
    }

    /** Returns the query to the pool; it must not be used afterwards. */
    public final void release() {
        this.query.release();
    }

    @Override
    public String getSql() {
        return this.query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        this.query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return this.query.getArgCount();
    }
}
