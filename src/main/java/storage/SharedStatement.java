package storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A statement compiled once and shared between calls, as the DAOs hold it. storage.StatementCache
 * and db.StatementPool extend it, so one statement object serves every name.
 */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }
}
