package navevents;

/** An event of a navigation gesture, handed to the listener of its kind. */
public abstract class NavEvent {
}
