/*
 * Holds one computed layout of a program list: the spans in order and, for each source program
 * index, the position of its span. SpanLayoutCache builds and caches these. Equality and hashing
 * combine both fields, and the hash reads the array by content.
 */
package epg.navigation;

import Preconditions.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Layout2 {
    public final List spans;
    /**
     * Indexed by a program's position in the source list: -1 where the program got no span,
     * otherwise the index of its span in spans.
     */
    public final int[] positions;

    public Layout2(ArrayList spans, int[] positions) {
        this.spans = spans;
        this.positions = positions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Layout2)) {
            return false;
        }
        Layout2 layout = (Layout2) obj;
        return Checks.areEqual(this.spans, layout.spans) && Checks.areEqual(this.positions, layout.positions);
    }

    public int hashCode() {
        int i = this.spans.hashCode();
        return Arrays.hashCode(this.positions) + (i * 31);
    }

    public String toString() {
        String arrays = Arrays.toString(this.positions);
        return "Layout(spans=" + this.spans + ", positions=" + arrays + ")";
    }
}
