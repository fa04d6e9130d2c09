/*
 * Sets both scroll deltas of an accessibility event; these setters exist only from API 28, so
 * callers must check the API level first.
 */
package platform;

import android.view.accessibility.AccessibilityEvent;

/** AccessibilityEvent calls of API 28. */
public final class EventCompat {
    private EventCompat() {
    }

    public static void setScrollDeltas(AccessibilityEvent event, int deltaX, int deltaY) {
        event.setScrollDeltaX(deltaX);
        event.setScrollDeltaY(deltaY);
    }
}
