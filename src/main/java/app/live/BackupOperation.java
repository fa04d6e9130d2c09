package app.live;

import androidx.room.RoomDatabase;

/**
 * The dvr_recordings statements of RecordingDao: 5 deletes one recording by id, 6 points
 * recordings at the channel that now carries their stream.
 */
public final class BackupOperation extends SharedStatement {
    public BackupOperation(RoomDatabase database, int queryId) {
        super(database, queryId);
    }
}
