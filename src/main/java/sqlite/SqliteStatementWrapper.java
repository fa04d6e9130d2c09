/*
 * Extends the program wrapper with statement execution: binding goes through the inherited
 * methods, and execution goes through the same object kept as an SQLiteStatement.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import F2.d_2;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements d_2 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    public final long executeInsert() {
        // Returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    public final int executeUpdateDelete() {
        // Returns how many rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
