package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A database connection as the app's SQLite helpers declare it. */
public interface SqliteDatabase extends SupportSQLiteDatabase {
}
