/*
 * Immutable value holding a video width, height and frame rate, any of which may be null, with
 * equality, hashing and a readable string built from all three fields.
 */
package app.player;

public final class ActiveVideoFormat {
    public final Integer width;
    public final Integer height;
    public final Float frameRate;

    public ActiveVideoFormat(Integer width, Integer height, Float frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveVideoFormat)) {
            return false;
        }
        ActiveVideoFormat activeVideoFormat = (ActiveVideoFormat) obj;
        // Two instances are equal only when all three fields match pairwise through E4.k_2.a; any
        // single mismatch returns false.
        if (!E4.k_2.a(this.width, activeVideoFormat.width) || !E4.k_2.a(this.height, activeVideoFormat.height) || !E4.k_2.a(this.frameRate, activeVideoFormat.frameRate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer width = this.width;
        // A null field contributes 0 to the hash; for 1920, 1080 and null the result is (1920 * 31
        // + 1080) * 31 + 0 = 1878600.
        int hashCode = (width == null ? 0 : width.hashCode()) * 31;
        Integer height = this.height;
        int hashCode2 = (hashCode + (height == null ? 0 : height.hashCode())) * 31;
        Float frameRate = this.frameRate;
        return hashCode2 + (frameRate != null ? frameRate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActiveVideoFormat(width=" + this.width + ", height=" + this.height + ", frameRate=" + this.frameRate + ")";
    }
}
