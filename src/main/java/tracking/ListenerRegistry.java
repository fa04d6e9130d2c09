package tracking;

import java.util.LinkedHashSet;

/**
 * Tracks a system state for a set of listeners: tracking starts with the first listener and
 * stops when the last one is removed. Changes to the set happen under lock.
 */
public abstract class ListenerRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();

    /** Stops tracking the state, once no listener is left. */
    public abstract void stopListening();
}
