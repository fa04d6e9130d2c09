package snapshots;

/**
 * Observes state reads for the scope that is current in {@link #currentMap}.
 */
public final class StateObserver {
    public boolean paused;
    public Object lock;
    public ScopeMap currentMap;
}
