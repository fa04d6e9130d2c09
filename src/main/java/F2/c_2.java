package F2;

import java.io.Closeable;
import sqlite.SqliteDatabase;

/** An open helper as sqlite.DatabaseOpenHelper implements it: P gives the writable database. */
public interface c_2 extends Closeable {
    SqliteDatabase P();

    void setWriteAheadLoggingEnabled(boolean enabled);

    @Override
    void close();
}
