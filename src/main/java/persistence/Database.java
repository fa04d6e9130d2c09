package persistence;

import androidx.room.RoomDatabase;

/**
 * The app's Room database as the DAOs hold it. storage.Database and db.Database extend this class,
 * so the one database object serves every DAO whichever of the three names it holds.
 */
public abstract class Database extends RoomDatabase {
    public Database() {
        super();
    }
}
