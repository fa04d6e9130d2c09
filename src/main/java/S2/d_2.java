package S2;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

/**
 * WorkManager's ConstraintController under the name the constraint collector uses, with its
 * tracker in view as a (the library keeps it private).
 */
public abstract class d_2<T> extends ConstraintController<T> {
    public final ConstraintTracker a;

    public d_2(ConstraintTracker<T> tracker) {
        super(tracker);
        this.a = tracker;
    }
}
