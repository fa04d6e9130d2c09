package storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqliteStatementWrapper;

/**
 * A statement compiled once and shared between calls, as the DAOs hold it. The database's open
 * helper compiles statements as SqliteStatementWrapper, so acquire hands that type back.
 */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public SqliteStatementWrapper acquire() {
        return (SqliteStatementWrapper) super.acquire();
    }

    public void release(SqliteStatementWrapper statement) {
        super.release((SupportSQLiteStatement) statement);
    }
}
