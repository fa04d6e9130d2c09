/*
 * Adapts a framework SQLiteDatabase to the app's SqliteDatabase interface by building one
 * FrameworkSQLiteDatabase wrapper at construction and forwarding every interface call to it. The
 * raw handle stays public so callers can test identity with isDelegate, while queries, writes,
 * transactions and settings all go through the wrapper. Both fields refer to the same underlying
 * database, so state changed through either one is seen by the other.
 */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * A framework SQLiteDatabase as the app's SQLite helpers hold it: every call goes to the support
 * library's framework wrapper of the same database.
 */
public final class FrameworkDatabase implements SqliteDatabase {
    /**
     * The wrapped framework handle, kept so callers can tell which database this adapter belongs
     * to.
     */
    public final SQLiteDatabase database;
    /**
     * Created once per adapter; each override below forwards to it.
     */
    private final FrameworkSQLiteDatabase delegate;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
        this.delegate = new FrameworkSQLiteDatabase(database);
    }

    /** Whether this wraps the given framework database. */
    public final boolean isDelegate(SQLiteDatabase sqLiteDatabase) {
        // Reference identity: another SQLiteDatabase object opened on the same file gives false.
        return this.database == sqLiteDatabase;
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteStatement compileStatement(String sql) {
        // The returned statement is Closeable, and the caller owns it.
        return this.delegate.compileStatement(sql);
    }

    @Override
    public final void beginTransaction() {
        // Each begin must be paired with endTransaction; setTransactionSuccessful decides whether
        // that end commits or rolls back.
        this.delegate.beginTransaction();
    }

    @Override
    public final void beginTransactionNonExclusive() {
        // Starts the transaction in IMMEDIATE mode rather than EXCLUSIVE.
        this.delegate.beginTransactionNonExclusive();
    }

    @Override
    public final void beginTransactionWithListener(android.database.sqlite.SQLiteTransactionListener listener) {
        // The listener is told when the transaction begins, commits or rolls back.
        this.delegate.beginTransactionWithListener(listener);
    }

    @Override
    public final void beginTransactionWithListenerNonExclusive(android.database.sqlite.SQLiteTransactionListener listener) {
        this.delegate.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public final void endTransaction() {
        // Commits if setTransactionSuccessful was called since the matching begin, otherwise rolls
        // back.
        this.delegate.endTransaction();
    }

    @Override
    public final void setTransactionSuccessful() {
        // Call this after the transaction's last database work and before endTransaction.
        this.delegate.setTransactionSuccessful();
    }

    @Override
    public final boolean inTransaction() {
        return this.delegate.inTransaction();
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return this.delegate.isDbLockedByCurrentThread();
    }

    @Override
    public final boolean yieldIfContendedSafely() {
        // Gives up the lock only when another thread is waiting, then takes it back; returns
        // whether it yielded.
        return this.delegate.yieldIfContendedSafely();
    }

    @Override
    public final boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) {
        return this.delegate.yieldIfContendedSafely(sleepAfterYieldDelayMillis);
    }

    @Override
    public final boolean isExecPerConnectionSQLSupported() {
        // Check this before execPerConnectionSQL, which the wrapper supports only on newer
        // platform versions.
        return this.delegate.isExecPerConnectionSQLSupported();
    }

    @Override
    public final void execPerConnectionSQL(String sql, Object[] bindArgs) {
        this.delegate.execPerConnectionSQL(sql, bindArgs);
    }

    @Override
    public final int getVersion() {
        // The SQLite user_version, which needUpgrade compares against.
        return this.delegate.getVersion();
    }

    @Override
    public final void setVersion(int version) {
        this.delegate.setVersion(version);
    }

    @Override
    public final long getMaximumSize() {
        return this.delegate.getMaximumSize();
    }

    @Override
    public final long setMaximumSize(long numBytes) {
        // Returns the limit actually applied, which SQLite rounds to a whole number of pages.
        return ((SupportSQLiteDatabase) this.delegate).setMaximumSize(numBytes);
    }

    @Override
    public final long getPageSize() {
        return this.delegate.getPageSize();
    }

    @Override
    public final void setPageSize(long numBytes) {
        this.delegate.setPageSize(numBytes);
    }

    @Override
    public final Cursor query(String query) {
        return this.delegate.query(query);
    }

    @Override
    public final Cursor query(String query, Object[] bindArgs) {
        // bindArgs fill the query's ? placeholders in order.
        return this.delegate.query(query, bindArgs);
    }

    @Override
    public final Cursor query(SupportSQLiteQuery query) {
        return this.delegate.query(query);
    }

    @Override
    public final Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        // Cancelling the signal aborts the query with an OperationCanceledException.
        return this.delegate.query(query, cancellationSignal);
    }

    @Override
    public final long insert(String table, int conflictAlgorithm, ContentValues values) {
        // Returns the new row id, or -1 when the insert fails.
        return this.delegate.insert(table, conflictAlgorithm, values);
    }

    @Override
    public final int delete(String table, String whereClause, Object[] whereArgs) {
        // Returns how many rows were removed; a null whereClause removes every row.
        return this.delegate.delete(table, whereClause, whereArgs);
    }

    @Override
    public final int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        // Returns how many rows changed; conflictAlgorithm picks the SQLiteDatabase CONFLICT_
        // behavior.
        return this.delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    @Override
    public final void execSQL(String sql) {
        this.delegate.execSQL(sql);
    }

    @Override
    public final void execSQL(String sql, Object[] bindArgs) {
        this.delegate.execSQL(sql, bindArgs);
    }

    @Override
    public final boolean isReadOnly() {
        return this.delegate.isReadOnly();
    }

    @Override
    public final boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public final boolean needUpgrade(int newVersion) {
        // True when newVersion is greater than getVersion().
        return this.delegate.needUpgrade(newVersion);
    }

    @Override
    public final String getPath() {
        return this.delegate.getPath();
    }

    @Override
    public final void setLocale(Locale locale) {
        this.delegate.setLocale(locale);
    }

    @Override
    public final void setMaxSqlCacheSize(int cacheSize) {
        this.delegate.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public final void setForeignKeyConstraintsEnabled(boolean enabled) {
        this.delegate.setForeignKeyConstraintsEnabled(enabled);
    }

    @Override
    public final boolean enableWriteAheadLogging() {
        return this.delegate.enableWriteAheadLogging();
    }

    @Override
    public final void disableWriteAheadLogging() {
        this.delegate.disableWriteAheadLogging();
    }

    @Override
    public final boolean isWriteAheadLoggingEnabled() {
        return this.delegate.isWriteAheadLoggingEnabled();
    }

    @Override
    public final List<Pair<String, String>> getAttachedDbs() {
        return this.delegate.getAttachedDbs();
    }

    @Override
    public final boolean isDatabaseIntegrityOk() {
        return this.delegate.isDatabaseIntegrityOk();
    }

    @Override
    public final void close() throws IOException {
        // Closing the wrapper also closes the framework database held in the database field.
        this.delegate.close();
    }
}
