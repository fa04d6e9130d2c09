package B2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The project's shared statements: SharedSQLiteStatement with the query under d() and acquire and
 * release under a() and e().
 */
public abstract class I_2 extends db.StatementPool {

    public I_2(RoomDatabase database) {
        super(database);
    }

    /** The SQL of this statement. */
    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }

    /** acquire(). */
    public SupportSQLiteStatement a() {
        return acquire();
    }

    /** release(statement). */
    public void e(SupportSQLiteStatement statement) {
        release(statement);
    }
}
