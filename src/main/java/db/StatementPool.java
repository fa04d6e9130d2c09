package db;

import androidx.room.RoomDatabase;

/**
 * A shared statement as the series writers hold it. storage.SharedStatement and
 * storage.StatementCache are its supertypes, so one statement object serves every name.
 */
public abstract class StatementPool extends storage.StatementCache {
    public StatementPool(RoomDatabase database) {
        super(database);
    }
}
