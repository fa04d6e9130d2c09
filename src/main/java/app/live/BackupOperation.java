package app.live;

import B2.x_2;

/**
 * The dvr_recordings statements of RecordingDao: 5 deletes one recording by id, 6 points
 * recordings at the channel that now carries their stream.
 */
public final class BackupOperation extends SharedStatement {
    public BackupOperation(x_2 database, int queryId) {
        super(database, queryId);
    }
}
