package navevents;

/** The gesture ended. */
public final class TertiaryEvent extends NavEvent {
}
