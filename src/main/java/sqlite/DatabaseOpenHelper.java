/*
 * Adapts a framework SQLite open helper to the SqliteOpenHelper interface, creating the underlying
 * FrameworkOpenHelper lazily on first use. P forces that creation and returns a database from it.
 * setWriteAheadLoggingEnabled and close act on the helper only if it already exists. The
 * write-ahead-logging choice is also kept in a field, so it is recorded even when it is set before
 * the helper is built.
 */
package sqlite;

import app.ui.DatabaseHelperInitializer;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import E4.k_2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.Lazy;

public final class DatabaseOpenHelper implements SqliteOpenHelper {
    public final SupportSQLiteOpenHelper.Callback callback;
    public final Context context;
    public final Lazy databaseHelper;
    public final String databaseName;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLoss;
    public boolean writeAheadLoggingEnabled;

    public DatabaseOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        k_2.f("context", context);
        k_2.f("callback", callback);
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;
        // Nothing is opened here; DatabaseHelperInitializer builds the helper with this object the
        // first time getValue is called.
        this.databaseHelper = kotlin.LazyKt.lazy(new DatabaseHelperInitializer(8, this));
    }

    // Opens the writable database through the lazily created helper.
    @Override
    public final SqliteDatabase P() {
        return ((FrameworkOpenHelper) this.databaseHelper.getValue()).createDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Only touch the helper if it has already been created.
        if (this.databaseHelper.isInitialized()) {
            SQLiteOpenHelper openHelper = (FrameworkOpenHelper) this.databaseHelper.getValue();
            k_2.f("sQLiteOpenHelper", openHelper);
            openHelper.setWriteAheadLoggingEnabled(enabled);
        }
        // Recorded unconditionally, so the setting survives calls made before the helper exists.
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override
    public final void close() {
        // Checking isInitialized avoids building a helper only to close it.
        if (this.databaseHelper.isInitialized()) {
            ((FrameworkOpenHelper) this.databaseHelper.getValue()).close();
        }
    }
}
