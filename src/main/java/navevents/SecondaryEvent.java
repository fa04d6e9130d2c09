package navevents;

/** The gesture moved on. */
public final class SecondaryEvent extends NavEvent {
}
