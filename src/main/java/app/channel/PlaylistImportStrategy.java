/*
 * Holds a playlist import setting: a preferFastMemory flag, a maxFastPayloadBytes limit and a
 * label. equals, hashCode and toString cover all three.
 */
package app.channel;

import app.util.DensityUtils;

public final class PlaylistImportStrategy {
    public final String label;
    public final long maxFastPayloadBytes;
    public final boolean preferFastMemory;

    /**
     * The constructor takes the size first and the flag last, unlike the order equals, hashCode
     * and toString use, so callers must match this argument order.
     */
    public PlaylistImportStrategy(long j, String str, boolean z) {
        this.preferFastMemory = z;
        this.maxFastPayloadBytes = j;
        this.label = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistImportStrategy)) {
            return false;
        }
        PlaylistImportStrategy playlistImportStrategy = (PlaylistImportStrategy) obj;
        if (this.preferFastMemory != playlistImportStrategy.preferFastMemory) {
            return false;
        }
        if (this.maxFastPayloadBytes != playlistImportStrategy.maxFastPayloadBytes) {
            return false;
        }
        if (!E4.k_2.a(this.label, playlistImportStrategy.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields fold in the order flag, size, label, each step multiplied by 31. The flag
        // counts as 1231 or 1237, and the long is folded to int by XOR of its halves. For example,
        // true with 0 bytes gives (1231*31+0)*31 = 1182991 plus the label hash.
        return this.label.hashCode() + (((this.preferFastMemory ? 1231 : 1237) * 31) + ((int) (this.maxFastPayloadBytes ^ (this.maxFastPayloadBytes >>> 32)))) * 31;
    }

    public final String toString() {
        StringBuilder sbV = new StringBuilder("PlaylistImportStrategy(preferFastMemory=");
        sbV.append(this.preferFastMemory);
        sbV.append(", maxFastPayloadBytes=");
        sbV.append(this.maxFastPayloadBytes);
        sbV.append(", label=");
        return DensityUtils.appendAndBuild(sbV, this.label, ")");
    }
}
