package storage;

/**
 * The app's Room database as the live-channel and VOD DAOs hold it. It extends db.Database and
 * persistence.Database, so the one database object serves every DAO whichever name it holds.
 */
public abstract class Database extends db.Database {
    public Database() {
        super();
    }
}
