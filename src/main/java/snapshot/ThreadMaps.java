package snapshot;

/**
 * The map that holds no thread yet.
 */
public final class ThreadMaps {
    public static final ThreadMap EMPTY = new ThreadMap(0, new long[0], new Object[0]);

    private ThreadMaps() {
    }
}
