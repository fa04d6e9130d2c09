package app.channels2;

/**
 * KeyEventType comparison on the packed type (KeyEventType values: 1 up, 2 down), under the name
 * the compiled-style files call it by.
 */
public final class KeyEventTypes {
    private KeyEventTypes() {
    }

    /** KeyEventType.equals-impl0: the event's type is the expected type. */
    public static boolean matches(int type, int expected) {
        return type == expected;
    }
}
