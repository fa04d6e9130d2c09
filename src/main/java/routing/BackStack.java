package routing;

import java.util.ArrayList;
import java.util.List;

/** The entries of a navigation host, oldest first. */
public final class BackStack {
    public final List entries = new ArrayList();

    /** The top entry, or null when the stack is empty. */
    public Object lastEntry() {
        return this.entries.isEmpty() ? null : this.entries.get(this.entries.size() - 1);
    }
}
