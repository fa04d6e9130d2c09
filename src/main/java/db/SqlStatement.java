package db;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query with its bound arguments, run through Room. Values are kept by index and bound to the
 * program when the query runs. bindLong takes the value first and the index second.
 */
public class SqlStatement implements SupportSQLiteQuery {
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int STRING = 4;

    public final String sql;
    public final int argCount;
    private final int[] bindingTypes;
    private final long[] longBindings;
    private final String[] stringBindings;

    protected SqlStatement(int argCount, String sql) {
        this.sql = sql;
        this.argCount = argCount;
        this.bindingTypes = new int[argCount + 1];
        this.longBindings = new long[argCount + 1];
        this.stringBindings = new String[argCount + 1];
    }

    public static SqlStatement acquire(int argCount, String sql) {
        return BoundQuery.acquire(argCount, sql);
    }

    public final void bindLong(long value, int index) {
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    public final void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    public final void bindNull(int index) {
        bindingTypes[index] = NULL;
    }

    /** Clears the bound values; the query is not used again after this. */
    public final void release() {
        for (int i = 0; i < bindingTypes.length; i++) {
            bindingTypes[i] = NULL;
            stringBindings[i] = null;
        }
    }

    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public final int getArgCount() {
        return argCount;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= argCount; index++) {
            switch (bindingTypes[index]) {
                case LONG:
                    program.bindLong(index, longBindings[index]);
                    break;
                case STRING:
                    program.bindString(index, stringBindings[index]);
                    break;
                default:
                    program.bindNull(index);
                    break;
            }
        }
    }
}
