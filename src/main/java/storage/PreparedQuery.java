package storage;

/** A bound query as the series-episode DAO holds it. */
public class PreparedQuery extends db.SqlQuery {
    protected PreparedQuery(int argCount, String sql) {
        super(argCount, sql);
    }

    public static PreparedQuery acquire(int argCount, String sql) {
        return db.BoundQuery.acquire(argCount, sql);
    }
}
