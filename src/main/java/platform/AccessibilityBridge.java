package platform;

import android.view.accessibility.AccessibilityEvent;

/** The accessibility side of the compose view: maps semantics nodes to virtual views and sends events. */
public abstract class AccessibilityBridge {
    /** The virtual view id of a semantics node. */
    public abstract int toVirtualViewId(int semanticsNodeId);

    /** A new event of the type for a virtual view. */
    public abstract AccessibilityEvent createEvent(int virtualViewId, int eventType);

    /** Sends the event; false when accessibility is off. */
    public abstract boolean sendEvent(AccessibilityEvent event);

    /** Sends an event of the type and content-change type for a virtual view. */
    public abstract boolean sendEventForVirtualView(int virtualViewId, int eventType, Integer contentChangeType);

    /** The compiled default-argument form: mask bit 4 leaves the content-change type unset. */
    public static boolean sendEventForVirtualView(AccessibilityBridge bridge, int virtualViewId, int eventType, int contentChangeType, int mask) {
        return bridge.sendEventForVirtualView(virtualViewId, eventType, (mask & 4) != 0 ? null : Integer.valueOf(contentChangeType));
    }
}
