/*
 * Value pair of an optional earliest start and latest end time in milliseconds; either bound may
 * be null. equals, hashCode and toString all use both fields, so two ranges with the same bounds
 * compare and hash alike.
 */
package app.sync;

public final class EpgDataRange {
    public final Long minStartMs;
    public final Long maxEndMs;

    public EpgDataRange(Long l, Long l2) {
        this.minStartMs = l;
        this.maxEndMs = l2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgDataRange)) {
            return false;
        }
        EpgDataRange epgDataRange = (EpgDataRange) obj;
        if (!E4.k_2.a(this.minStartMs, epgDataRange.minStartMs)) {
            return false;
        }
        return E4.k_2.a(this.maxEndMs, epgDataRange.maxEndMs);
    }

    @Override
    public final int hashCode() {
        Long l = this.minStartMs;
        // Hash is 31 times the start's hash plus the end's hash, with a null bound counting as 0;
        // for example, both null gives 0.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.maxEndMs;
        return hashCode + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EpgDataRange(minStartMs=" + this.minStartMs + ", maxEndMs=" + this.maxEndMs + ")";
    }
}
