/*
 * Holds one row of the ranked watch query: a channel's stable key, its watch time summed over the
 * chosen days and its latest watch time. WatchQueryCallable kind 1 builds it from result columns
 * 0, 1 and 2. equals, hashCode and toString all cover the three fields.
 */
package app.live;

import E4.k_2;

public final class LiveChannelWatchAggregate {

    public final String stableKey;

    public final long totalWatchMs;

    public final long lastWatchedMs;

    /**
     * The two longs come before the key, so the cursor's column 1 (total) is passed first and
     * column 0 (key) last.
     */
    public LiveChannelWatchAggregate(long totalWatchMs, long lastWatchedMs, String stableKey) {
        k_2.f("stableKey", stableKey);
        this.stableKey = stableKey;
        this.totalWatchMs = totalWatchMs;
        this.lastWatchedMs = lastWatchedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannelWatchAggregate)) {
            return false;
        }
        LiveChannelWatchAggregate liveChannelWatchAggregate = (LiveChannelWatchAggregate) obj;
        if (!k_2.a(this.stableKey, liveChannelWatchAggregate.stableKey)) {
            return false;
        }
        // Both totals and times must match; the same key with different sums is not equal.
        if (this.totalWatchMs != liveChannelWatchAggregate.totalWatchMs) {
            return false;
        }
        return this.lastWatchedMs == liveChannelWatchAggregate.lastWatchedMs;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.stableKey.hashCode() * 31;
        long j = this.totalWatchMs;
        int i = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.lastWatchedMs;
        // (j2 >>> 32) ^ j2 equals j2 ^ (j2 >>> 32), so both long fields are folded the same way.
        return i + ((int) ((j2 >>> 32) ^ j2));
    }

    @Override
    public final String toString() {
        return "LiveChannelWatchAggregate(stableKey=" + this.stableKey + ", totalWatchMs=" + this.totalWatchMs + ", lastWatchedMs=" + this.lastWatchedMs + ")";
    }
}
