/*
 * Immutable tally taken at a refresh: channel, VOD and series counts plus the latest programme end
 * time if there is one, with value equality over all four.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSnapshot {
    public final int channelCount;
    public final int vodCount;
    public final int seriesCount;
    /**
     * Null when no end time is known, and equals compares it null-safely by value.
     */
    public final Long maxProgramEndMs;

    /**
     * The counts are stored as given, with no range check.
     */
    public RefreshSnapshot(int channelCount, int vodCount, int seriesCount, Long maxProgramEndMs) {
        this.channelCount = channelCount;
        this.vodCount = vodCount;
        this.seriesCount = seriesCount;
        this.maxProgramEndMs = maxProgramEndMs;
    }

    public final int getSeriesCount() {
        return this.seriesCount;
    }

    public final int getVodCount() {
        return this.vodCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshSnapshot)) {
            return false;
        }
        RefreshSnapshot that = (RefreshSnapshot) other;
        if (this.channelCount != that.channelCount) {
            return false;
        }
        if (this.vodCount != that.vodCount) {
            return false;
        }
        if (this.seriesCount != that.seriesCount) {
            return false;
        }
        return Intrinsics.areEqual(this.maxProgramEndMs, that.maxProgramEndMs);
    }

    @Override
    public final int hashCode() {
        int seriesCount = this.seriesCount;
        int vodCount = this.vodCount;
        // Example: counts 1, 2 and 3 with a null end time hash to ((1 * 31 + 2) * 31 + 3) * 31 =
        // 31806.
        int hash = ((((this.channelCount * 31) + vodCount) * 31) + seriesCount) * 31;
        Long maxProgramEndMs = this.maxProgramEndMs;
        return hash + (maxProgramEndMs == null ? 0 : maxProgramEndMs.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all four fields, and a missing end time appears as null.
        return "RefreshSnapshot(channelCount=" + this.channelCount + ", vodCount=" + this.vodCount + ", seriesCount=" + this.seriesCount + ", maxProgramEndMs=" + this.maxProgramEndMs + ")";
    }
}
