/*
 * Identifies a playlist variant by its URI and bandwidth, comparing and hashing both.
 */
package app.dvr;

import java.util.Objects;

/**
 * A stream variant for recording: a playlist URI and its bandwidth.
 */
public final class StreamVariant {
    public final String uri;
    public final long bandwidth;

    /**
     * Bandwidth comes first here, the reverse of the field order.
     */
    public StreamVariant(long bandwidth, String uri) {
        this.uri = uri;
        this.bandwidth = bandwidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamVariant)) return false;
        StreamVariant that = (StreamVariant) o;
        return Objects.equals(uri, that.uri) &&
               bandwidth == that.bandwidth;
    }

    /**
     * XOR with the upper 32 bits folds the long into an int. A bandwidth of 5000000 has no upper
     * bits, so it is added unchanged to 31 times the URI hash.
     */
    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + (int) (bandwidth ^ (bandwidth >>> 32));
    }

    @Override
    public String toString() {
        return "Variant(uri=" + uri + ", bandwidth=" + bandwidth + ")";
    }
}
