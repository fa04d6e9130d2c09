/*
 * Immutable pair of nullable Long bounds, minStartMs and maxEndMs, compared and hashed by value
 * with null allowed in either.
 */
package app.live;

import app.checks.Checks;

public final class ProgramRangeRow {
    public final Long minStartMs;
    public final Long maxEndMs;

    @Override
    public String toString() {
        return "ProgramRangeRow(minStartMs=" + this.minStartMs + ", maxEndMs=" + this.maxEndMs + ")";
    }

    @Override
    public int hashCode() {
        // Each null part counts as 0: with both null the hash is 0, and with minStartMs = 5 and
        // maxEndMs null it is 5 * 31 = 155.
        return ((this.minStartMs == null ? 0 : this.minStartMs.hashCode()) * 31) + (this.maxEndMs != null ? this.maxEndMs.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramRangeRow)) {
            return false;
        }
        ProgramRangeRow other = (ProgramRangeRow) obj;
        if (!Checks.areEqual(this.minStartMs, other.minStartMs) || !Checks.areEqual(this.maxEndMs, other.maxEndMs)) {
            return false;
        }
        return true;
    }

    /**
     * The first argument becomes minStartMs and the second becomes maxEndMs.
     */
    public ProgramRangeRow(Long l, Long l2) {
        this.minStartMs = l;
        this.maxEndMs = l2;
    }
}
