package app.core;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the app's Room database. It extends storage.Database (itself under db.Database and
 * persistence.Database), so the one database object serves the DAOs under every name they hold it
 * by. The generated subclass lists its automatic migrations from a LinkedHashMap of specs, and
 * every table it tracks is emptied by clearAllTables.
 */
public abstract class Database extends storage.Database {

    public abstract List getAutoMigrations(LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap);

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return getAutoMigrations(new LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec>(autoMigrationSpecs));
    }

    /** The callbacks given to the builder, run by the schema delegate. */
    public final List<? extends RoomDatabase.Callback> openCallbacks() {
        return this.mCallbacks;
    }

    /** Called by the schema delegate once the file is open: keeps it and starts table tracking. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** The application context the builder opened this database with; set by init. */
    public android.content.Context appContext;

    @Override
    public void init(androidx.room.DatabaseConfiguration configuration) {
        appContext = configuration.context;
        super.init(configuration);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : getInvalidationTracker().getTablesNames$room_runtime_release()) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
