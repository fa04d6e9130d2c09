package listeners;

/** A listener registered with a tracking.ListenerRegistry. */
public interface Listener {
}
