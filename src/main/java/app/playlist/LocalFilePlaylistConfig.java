/*
 * A PlaylistConfig that pairs a local playlist URI with an XMLTV URI; the constructor fixes type
 * to LOCAL_FILE, and equality and hash use only the two URIs.
 */
package app.playlist;

import E4.k_2;

import app.util.DensityUtils;

public final class LocalFilePlaylistConfig implements PlaylistConfig {
    public final String playlistUri;
    public final ProviderType type;
    public final String xmltvUri;

    public LocalFilePlaylistConfig(String playlistUri, String xmltvUri) {
        k_2.f("playlistUri", playlistUri);
        k_2.f("xmltvUri", xmltvUri);
        this.playlistUri = playlistUri;
        this.xmltvUri = xmltvUri;
        // Set here rather than passed in, so every instance reports LOCAL_FILE and type never
        // affects equals or hashCode.
        this.type = ProviderType.LOCAL_FILE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFilePlaylistConfig)) {
            return false;
        }
        LocalFilePlaylistConfig localFilePlaylistConfig = (LocalFilePlaylistConfig) other;
        return k_2.a(this.playlistUri, localFilePlaylistConfig.playlistUri) && k_2.a(this.xmltvUri, localFilePlaylistConfig.xmltvUri);
    }

    @Override
    public final ProviderType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Field order matters: playlistUri "x" (120) with xmltvUri "y" (121) gives 121 + 3720 =
        // 3841, while the swapped pair gives 120 + 3751 = 3871.
        return this.xmltvUri.hashCode() + (this.playlistUri.hashCode() * 31);
    }

    @Override
    public String toString() {
        return DensityUtils.finish(new StringBuilder("LocalFilePlaylistConfig(playlistUri=").append(this.playlistUri).append(", xmltvUri="), this.xmltvUri, ")");
    }
}
