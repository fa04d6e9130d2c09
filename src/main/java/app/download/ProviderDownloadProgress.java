/*
 * Immutable progress snapshot holding a label, bytes and total bytes, elapsed milliseconds and an
 * attempt number, with value equality over all five fields.
 */
package app.download;

public final class ProviderDownloadProgress {
    public final long bytes;
    public final int attempt;
    public final long elapsedMs;
    public final String label;
    public final long totalBytes;

    public ProviderDownloadProgress(String label, long bytes, long totalBytes, long elapsedMs, int attempt) {
        E4.k_2.f("label", label);
        this.label = label;
        this.bytes = bytes;
        this.totalBytes = totalBytes;
        this.elapsedMs = elapsedMs;
        this.attempt = attempt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderDownloadProgress)) {
            return false;
        }
        ProviderDownloadProgress other = (ProviderDownloadProgress) obj;
        // The label is compared through E4.k_2.a and the other four fields with ==; the first
        // difference ends the check.
        if (!E4.k_2.a(this.label, other.label)) {
            return false;
        }
        if (this.bytes != other.bytes) {
            return false;
        }
        if (this.totalBytes != other.totalBytes) {
            return false;
        }
        if (this.elapsedMs != other.elapsedMs) {
            return false;
        }
        return this.attempt == other.attempt;
    }

    public int hashCode() {
        int hashCode = this.label.hashCode();
        long bytes = this.bytes;
        long totalBytes = this.totalBytes;
        long elapsedMs = this.elapsedMs;
        // Each long is folded to an int by XORing its high and low 32 bits, then combined as
        // (((label*31+bytes)*31+totalBytes)*31+elapsedMs)*31+attempt, so equal objects hash
        // equally. Example: bytes 0x1_00000002 folds to 1 XOR 2 = 3.
        return (((((((hashCode * 31) + ((int) (bytes ^ (bytes >>> 32)))) * 31) + ((int) (totalBytes ^ (totalBytes >>> 32)))) * 31) + ((int) (elapsedMs ^ (elapsedMs >>> 32)))) * 31) + this.attempt;
    }

    public String toString() {
        // The output follows the constructor's field order, for example
        // ProviderDownloadProgress(label=a, bytes=5, totalBytes=10, elapsedMs=200, attempt=1).
        return "ProviderDownloadProgress(label=" + this.label + ", bytes=" + this.bytes + ", totalBytes=" + this.totalBytes + ", elapsedMs=" + this.elapsedMs + ", attempt=" + this.attempt + ")";
    }
}
