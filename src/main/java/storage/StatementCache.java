package storage;

import androidx.room.RoomDatabase;

/** A shared statement as the VOD and channel-order writers hold it. */
public abstract class StatementCache extends SharedStatement {
    public StatementCache(RoomDatabase database) {
        super(database);
    }
}
