package snapshots;

/**
 * A scope that is told how it was reached before it is added to a scope set.
 */
public interface ObservedScope {
    void update(int reason);
}
