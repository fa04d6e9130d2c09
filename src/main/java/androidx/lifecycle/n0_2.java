package androidx.lifecycle;

/** Posts one lifecycle event to a registry; running it again does nothing. */
public final class n0_2 implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean wasExecuted;

    public n0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
