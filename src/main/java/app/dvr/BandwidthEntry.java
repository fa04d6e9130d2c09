package app.dvr;

/**
 * Immutable bandwidth measurement with the time it was cached.
 */
public final class BandwidthEntry {
    /**
     * Measured bandwidth in bytes per second.
     */
    public final long bytesPerSecond;
    
    /**
     * Timestamp when this bandwidth was cached, in milliseconds.
     */
    public final long cachedAtMs;

    /**
     * @param bytesPerSecond Measured bandwidth in bytes per second
     * @param cachedAtMs     Timestamp when the bandwidth was cached, in milliseconds
     */
    public BandwidthEntry(long bytesPerSecond, long cachedAtMs) {
        this.bytesPerSecond = bytesPerSecond;
        this.cachedAtMs = cachedAtMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BandwidthEntry)) return false;
        BandwidthEntry that = (BandwidthEntry) o;
        // Equality is field by field, so two readings with the same rate but different cache times
        // differ.
        return bytesPerSecond == that.bytesPerSecond &&
               cachedAtMs == that.cachedAtMs;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XORing its high 32 bits into its low 32 bits. For
        // example, 1L << 32 folds to 1.
        int result = (int) (bytesPerSecond ^ (bytesPerSecond >>> 32));
        result = 31 * result + (int) (cachedAtMs ^ (cachedAtMs >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "CacheEntry(" +
                "bytesPerSecond=" + bytesPerSecond +
                ", cachedAtMs=" + cachedAtMs +
                ")";
    }
}
