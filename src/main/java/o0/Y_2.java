package o0;

import java.util.LinkedHashSet;
import java.util.Set;

/** The slot ids offered for reuse, in u. */
public final class Y_2 {
    public final Set u = new LinkedHashSet();
}
