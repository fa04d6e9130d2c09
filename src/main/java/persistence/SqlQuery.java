package persistence;

/** A bound query as the programme DAO holds it. */
public class SqlQuery extends storage.SqlStatement {
    protected SqlQuery(int argCount, String sql) {
        super(argCount, sql);
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return db.BoundQuery.acquire(argCount, sql);
    }
}
