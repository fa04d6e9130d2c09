package app.playlist2;

public abstract class CacheHolder {
    /**
     * One instance, created at class load and shared by all users.
     */
    public static final H4.b_2 pool = new H4.b_2(2);
}
