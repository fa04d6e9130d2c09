/*
 * Opens a SQLite database through the platform helper and passes each lifecycle step on to a
 * support-library callback. createDatabase holds a ProcessLock, clears migrated and calls
 * innerGetDatabase. onUpgrade or onDowngrade set migrated, so onOpen skips the callback and
 * createDatabase closes and opens again. Callback failures come back as a CallbackException tagged
 * with the step, and innerGetDatabase reads that tag to choose between rethrowing and deleting the
 * file. A DbRef shared with the corruption handler holds the current wrapper until close clears
 * it.
 */
package sqlite;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.util.ProcessLock;

import java.io.File;
import java.util.UUID;

/**
 * The framework open helper behind DatabaseOpenHelper, as the support library's framework helper
 * builds it: the callback sees every database through one shared wrapper, a migration reopens the
 * database, and a failed open is retried once and then, where data loss is allowed, after deleting
 * the file.
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {
    public final Context context;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;
    /**
     * Created before super() runs, so the corruption handler given to super and this helper hold
     * the same holder.
     */
    private final DbRef dbRef;
    private final ProcessLock lock;
    /**
     * Set by onUpgrade or onDowngrade during one open attempt; createDatabase clears it before
     * each attempt and reopens when it comes back true.
     */
    private boolean migrated;
    /**
     * True from the first onOpen until close; while true, innerGetDatabase skips the parent
     * directory and createDatabase asks for no cross-process lock.
     */
    private boolean opened;

    public FrameworkOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        this(context, name, new DbRef(), callback, allowDataLossOnRecovery);
    }

    /**
     * Java allows no local before super(), so the DbRef arrives as a parameter to reach both the
     * handler and the field.
     */
    private FrameworkOpenHelper(Context context, String name, DbRef dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version, new CorruptionHandler(callback, dbRef));
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        // An unnamed, in-memory database gets a random lock name, so its lock matches no other
        // helper's; lock files go in the cache directory.
        this.lock = new ProcessLock(name == null ? UUID.randomUUID().toString() : name, context.getCacheDir(), false);
    }

    /** The writable (or readable) database; after a migration it is closed and opened again. */
    public final SqliteDatabase createDatabase(boolean writable) {
        try {
            // The cross-process part of the lock is requested only for the first open of a named
            // database; other calls take only the in-process part.
            this.lock.lock(!this.opened && getDatabaseName() != null);
            this.migrated = false;
            SQLiteDatabase database = innerGetDatabase(writable);
            // Example: stored version 2, callback version 3: onUpgrade set migrated and onOpen
            // skipped the callback, so the database is closed and this call repeats; the second
            // pass finds version 3, migrated stays false and onOpen reaches the callback.
            if (this.migrated) {
                close();
                return createDatabase(writable);
            }
            // Returns the wrapper the callback steps were given, as long as it still wraps this
            // database.
            return getWrappedDb(database);
        } finally {
            this.lock.unlock();
        }
    }

    private SQLiteDatabase innerGetDatabase(boolean writable) {
        String name = getDatabaseName();
        if (name != null && !this.opened) {
            File parentFile = this.context.getDatabasePath(name).getParentFile();
            if (parentFile != null) {
                // The isDirectory check below only logs; the open goes ahead either way.
                parentFile.mkdirs();
                if (!parentFile.isDirectory()) {
                    Log.w("SupportSQLite", "Invalid database parent file, not a directory: " + parentFile);
                }
            }
        }
        try {
            return getWritableOrReadableDatabase(writable);
        } catch (Throwable first) {
            // No good, just try again.
            super.close();
        }
        try {
            // Fixed half-second pause before the second attempt; an interrupt just ends the wait
            // early.
            Thread.sleep(500L);
        } catch (InterruptedException ignored) {
        }
        Throwable openRetryError;
        try {
            return getWritableOrReadableDatabase(writable);
        } catch (Throwable t) {
            super.close();
            openRetryError = t;
        }
        // A callback failure is rethrown as its own cause, except an onOpen step that failed with
        // SQLiteException, which goes on to the delete step.
        if (openRetryError instanceof CallbackException) {
            CallbackException callbackException = (CallbackException) openRetryError;
            Throwable cause = callbackException.getCause();
            if (callbackException.callbackName != CallbackName.ON_OPEN) {
                throw sneakyThrow(cause);
            }
            if (!(cause instanceof SQLiteException)) {
                throw sneakyThrow(cause);
            }
        } else if (openRetryError instanceof SQLiteException) {
            // A plain SQLiteException leads to deletion only for a named database with data loss
            // allowed; otherwise it is rethrown as is.
            if (name == null || !this.allowDataLossOnRecovery) {
                throw (SQLiteException) openRetryError;
            }
        } else {
            // Any other Throwable, checked ones included, is rethrown untouched.
            throw sneakyThrow(openRetryError);
        }
        // Third and last attempt on a fresh file; a callback failure now surfaces as its original
        // cause.
        this.context.deleteDatabase(name);
        try {
            return getWritableOrReadableDatabase(writable);
        } catch (CallbackException e) {
            throw sneakyThrow(e.getCause());
        }
    }

    /**
     * Either platform getter may run onConfigure, then onCreate, onUpgrade or onDowngrade, then
     * onOpen before returning.
     */
    private SQLiteDatabase getWritableOrReadableDatabase(boolean writable) {
        return writable ? super.getWritableDatabase() : super.getReadableDatabase();
    }

    public final FrameworkDatabase getWrappedDb(SQLiteDatabase sqLiteDatabase) {
        return wrap(this.dbRef, sqLiteDatabase);
    }

    /**
     * Each callback step wraps the raw database through the shared holder and tags any failure
     * with its step name for innerGetDatabase.
     */
    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            this.callback.onCreate(getWrappedDb(sqLiteDatabase));
        } catch (Throwable t) {
            throw new CallbackException(CallbackName.ON_CREATE, t);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Set before the callback runs, so a failed upgrade also marks this attempt as migrated.
        this.migrated = true;
        try {
            this.callback.onUpgrade(getWrappedDb(sqLiteDatabase), oldVersion, newVersion);
        } catch (Throwable t) {
            throw new CallbackException(CallbackName.ON_UPGRADE, t);
        }
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        // Example: stored version 1, callback version 2 on the first pass drops the cache to 1; on
        // the reopen after migration the versions match and the cache is left alone.
        if (!this.migrated && this.callback.version != db.getVersion()) {
            // A version change is coming: keep the statement cache small until it is done.
            db.setMaxSqlCacheSize(1);
        }
        try {
            this.callback.onConfigure(getWrappedDb(db));
        } catch (Throwable t) {
            throw new CallbackException(CallbackName.ON_CONFIGURE, t);
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.migrated = true;
        try {
            this.callback.onDowngrade(getWrappedDb(db), oldVersion, newVersion);
        } catch (Throwable t) {
            throw new CallbackException(CallbackName.ON_DOWNGRADE, t);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // After a migration the database is opened again, so the callback waits for that open.
        if (!this.migrated) {
            try {
                this.callback.onOpen(getWrappedDb(db));
            } catch (Throwable t) {
                throw new CallbackException(CallbackName.ON_OPEN, t);
            }
        }
        // Set even when the callback was skipped; the close in createDatabase clears it before the
        // reopen.
        this.opened = true;
    }

    @Override
    public final void close() {
        try {
            this.lock.lock(false);
            super.close();
            // Dropping the wrapper makes wrap build a new one for the next open.
            this.dbRef.db = null;
            this.opened = false;
        } finally {
            this.lock.unlock();
        }
    }

    /** The shared wrapper of a framework database, made anew when the database changed. */
    static FrameworkDatabase wrap(DbRef refHolder, SQLiteDatabase sqLiteDatabase) {
        FrameworkDatabase db = refHolder.db;
        // A new wrapper is made when none is held or the held one does not wrap this
        // SQLiteDatabase, for example after a reopen.
        if (db == null || !db.isDelegate(sqLiteDatabase)) {
            db = new FrameworkDatabase(sqLiteDatabase);
            refHolder.db = db;
        }
        return db;
    }

    /**
     * Throws any Throwable without declaring it; the RuntimeException return type only lets
     * callers write throw so the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Holds the wrapper the callback sees, shared with the corruption handler. */
    static final class DbRef {
        /**
         * Null until the first wrap and again after close.
         */
        FrameworkDatabase db;
    }

    /** Hands a corrupt database to the callback through the shared wrapper. */
    static final class CorruptionHandler implements DatabaseErrorHandler {
        private final SupportSQLiteOpenHelper.Callback callback;
        private final DbRef dbRef;

        CorruptionHandler(SupportSQLiteOpenHelper.Callback callback, DbRef dbRef) {
            this.callback = callback;
            this.dbRef = dbRef;
        }

        @Override
        public final void onCorruption(SQLiteDatabase dbObj) {
            // Goes through the helper's holder, so the callback gets the wrapper it already has
            // when that wrapper still wraps dbObj.
            this.callback.onCorruption(wrap(this.dbRef, dbObj));
        }
    }

    /**
     * Only ON_OPEN with an SQLiteException cause can lead to deleting the file.
     */
    enum CallbackName {
        ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN
    }

    /** A failure inside one of the callback's steps, named by the step. */
    static final class CallbackException extends RuntimeException {
        final CallbackName callbackName;

        CallbackException(CallbackName callbackName, Throwable cause) {
            super(cause);
            this.callbackName = callbackName;
        }
    }
}
