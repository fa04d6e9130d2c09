package listeners;

import tracking.ListenerRegistry;

/** Holds the registry that its listeners are added to and removed from. */
public abstract class ListenerOwner {
    public final ListenerRegistry registry;

    protected ListenerOwner(ListenerRegistry registry) {
        this.registry = registry;
    }
}
