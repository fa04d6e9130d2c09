/*
 * A Runnable that hands a fixed registry a fixed event, guarded by a flag so the event reaches the
 * registry once.
 */
package app.m3u;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/** Posts one lifecycle event to a registry; running it again does nothing. */
public final class DispatchRunnable implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean wasExecuted;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            // Set after dispatch, so a dispatch that throws leaves a later run free to retry.
            wasExecuted = true;
        }
    }
}
