package storage;

/** The app's Room database as the live-channel and VOD DAOs hold it. */
public abstract class Database extends persistence.Database {
    public Database() {
        super();
    }
}
