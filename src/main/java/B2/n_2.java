package B2;

import java.util.ArrayList;

/** A latch: c the continuations awaiting its opening, guarded by the lock b. */
public final class n_2 {
    public final Object b = new Object();
    public Object c = new ArrayList();
}
