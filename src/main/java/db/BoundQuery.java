package db;

/**
 * A bound query as the playback-progress DAO holds it. Every acquire under any of the query names
 * makes one of these, so a query passes between DAOs and helpers whichever name they hold.
 */
public final class BoundQuery extends storage.PreparedQuery {
    BoundQuery(int argCount, String sql) {
        super(argCount, sql);
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }
}
