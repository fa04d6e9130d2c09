package db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The app's Room database as the series, playback-progress and recording DAOs hold it. */
public abstract class Database extends persistence.Database {
    public Database() {
        super();
    }

    public final SupportSQLiteOpenHelper openHelper() {
        return getOpenHelper();
    }
}
