package sqlite;

import E4.k_2;

import android.database.sqlite.SQLiteProgram;

import F2.d_2;

/**
 * Thin adapter over SQLiteProgram; indexes go through unchanged, so they are 1-based as in SQLite.
 */
public class SqliteProgramWrapper implements d_2 {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        k_2.f("delegate", delegate);
        this.program = delegate;
    }

    // Binds a blob value at the given index.
    @Override
    public final void G(int i, byte[] value) {
        this.program.bindBlob(i, value);
    }

    // Binds a double value at the given index.
    @Override
    public final void y(double value, int i) {
        // Argument order here is value then index, unlike G and t.
        this.program.bindDouble(i, value);
    }

    // Binds a long value at the given index.
    @Override
    public final void S(long value, int i) {
        this.program.bindLong(i, value);
    }

    // Binds NULL at the given index.
    @Override
    public final void H(int i) {
        this.program.bindNull(i);
    }

    // Binds a string value at the given index.
    @Override
    public final void t(int i, String value) {
        k_2.f("value", value);
        this.program.bindString(i, value);
    }

    @Override
    public final void close() {
        // Releases the underlying program; no binds are valid afterwards.
        this.program.close();
    }
}
