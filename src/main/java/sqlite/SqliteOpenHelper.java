package sqlite;

import java.io.Closeable;

/** An open helper as sqlite.DatabaseOpenHelper implements it: P gives the writable database. */
public interface SqliteOpenHelper extends Closeable {
    SqliteDatabase P();

    void setWriteAheadLoggingEnabled(boolean enabled);

    @Override
    void close();
}
