package app.epg3;

/** How LongPressTracker classifies a key press: not (or no longer) a press, a short one or a long one. */
public enum ConnectionType {
    NONE,
    SHORT_PRESS,
    LONG_PRESS
}
