package V2;

/** The typeface request cache that kind 9 of app.ui.SwitchLambda fills: b its lock, c its result cache. */
public final class j_2 {
    public final Object b;
    public final Object c;

    public j_2(Object lock, Object resultCache) {
        this.b = lock;
        this.c = resultCache;
    }
}
