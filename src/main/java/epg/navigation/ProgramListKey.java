/*
 * Lets SpanLayoutCache reuse a layout only for the very same list instance. A different list with
 * equal contents hashes and compares as a new key, and the wrapped list must be non-null.
 */
package epg.navigation;

import Preconditions.Checks;

import java.util.List;

// Cache key that compares program lists by identity.
public final class ProgramListKey {
    public final List programs;

    public ProgramListKey(List list) {
        Checks.checkNotNull("programs", list);
        this.programs = list;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ProgramListKey)) {
            return false;
        }
        return this.programs == ((ProgramListKey) obj).programs;
    }

    public int hashCode() {
        return System.identityHashCode(this.programs);
    }
}
