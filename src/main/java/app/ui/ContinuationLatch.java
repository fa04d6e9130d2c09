package app.ui;

import java.util.ArrayList;

/** A latch: c the continuations awaiting its opening, guarded by the lock b. */
public final class ContinuationLatch {
    public final Object b = new Object();
    public Object c = new ArrayList();
}
