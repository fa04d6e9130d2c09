package storage;

/** A bound query as the live-channel and VOD DAOs hold it. */
public class SqlStatement extends db.SqlStatement {
    protected SqlStatement(int argCount, String sql) {
        super(argCount, sql);
    }

    public static SqlStatement acquire(int argCount, String sql) {
        return db.BoundQuery.acquire(argCount, sql);
    }
}
