package app.db;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled query with its arguments. acquire takes the argument count first; bindLong takes the
 * value before the 1-based index, while bindString and bindNull take the index first. As a
 * SupportSQLiteProgram it also binds the library way round (index first), which is how the shared
 * binding helpers reach it.
 */
public final class SqlStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    private SqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlStatement acquire(int argCount, String sql) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    @Override
    public final void bindString(int index, String value) {
        this.query.bindString(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.query.bindNull(index);
    }

    public final void bindLong(long value, int index) {
        this.query.bindLong(index, value);
    }

    /** An int value before its index; picked over the library order when both are ints. */
    public final void bindLong(int value, int index) {
        this.query.bindLong(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.query.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.query.bindDouble(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.query.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        this.query.clearBindings();
    }

    @Override
    public final void close() {
        this.query.close();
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
