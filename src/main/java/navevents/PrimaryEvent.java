package navevents;

/** The gesture started. */
public final class PrimaryEvent extends NavEvent {
}
