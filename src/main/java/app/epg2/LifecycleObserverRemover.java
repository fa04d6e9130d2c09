/*
 * Removes the held observer from the owner's lifecycle when a() is called, as an implementation of
 * J.C_2.
 */
package app.epg2;

public final class LifecycleObserverRemover implements J.C_2 {
    public final int event;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final androidx.lifecycle.LifecycleObserver observer;

    public LifecycleObserverRemover(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.LifecycleObserver lifecycleObserver, int i) {
        this.event = i;
        this.owner = lifecycleOwner;
        this.observer = lifecycleObserver;
    }

    @Override
    public final void a() {
        // Every value of event, including ones outside 0 to 2, ends in the same removeObserver
        // call, so event does not change the effect.
        switch (this.event) {
            case 0:
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
            case 1:
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
            case 2:
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
            default:
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
        }
    }
}
