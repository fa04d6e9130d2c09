package persistence;

import androidx.room.RoomDatabase;

/**
 * The app's Room database as the DAOs hold it. db.Database and storage.Database extend this
 * class in turn, so the one database object serves every DAO whichever of the names it holds.
 */
public abstract class Database extends RoomDatabase {
    public Database() {
        super();
    }
}
