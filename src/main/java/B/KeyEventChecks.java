package B;

import android.view.KeyEvent;

/**
 * The key-event check of compiled code under the name the Kotlin files import.
 */
public final class KeyEventChecks {

    private KeyEventChecks() {
    }

    /** Checks the lambda parameter is not null, then whether the key event has the given KeyEventType. */
    public static boolean hasType(Object parameter, String name, KeyEvent event, int type) {
        return w_2.G(parameter, name, event, type);
    }
}
