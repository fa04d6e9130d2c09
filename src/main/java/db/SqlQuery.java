package db;

/** A bound query as the channel-group helpers hold it. */
public class SqlQuery extends persistence.SqlQuery {
    protected SqlQuery(int argCount, String sql) {
        super(argCount, sql);
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return db.BoundQuery.acquire(argCount, sql);
    }
}
