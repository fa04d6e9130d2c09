package app.live;

import app.core.Database;

/**
 * The programs DAO that EpgDatabase hands out. Its queries and writers are those of
 * DatabaseAccess; this is the one concrete type of it.
 */
public final class ProgramRepository extends DatabaseAccess {

    public ProgramRepository(Database database) {
        super(database);
    }
}
