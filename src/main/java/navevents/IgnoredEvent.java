package navevents;

/** An event no listener takes. */
public final class IgnoredEvent extends NavEvent {
}
