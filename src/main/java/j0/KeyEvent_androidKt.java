package j0;

import android.view.KeyEvent;

/**
 * KeyEvent_androidKt's key and type of an Android key event, under the library's own names; their
 * JVM names hold a hyphen, so they go through j0.c_2.
 */
public final class KeyEvent_androidKt {
    private KeyEvent_androidKt() {
    }

    /** The Compose key of the event. */
    public static long getKey(KeyEvent event) {
        return c_2.z(event);
    }

    /** The KeyEventType of the event. */
    public static int getType(KeyEvent event) {
        return c_2.F(event);
    }
}
