package app.live;

import java.util.LinkedHashSet;
import java.util.Set;

/** The slot ids offered for reuse, in u. */
public final class SlotIdsSet {
    public final Set u = new LinkedHashSet();
}
