/*
 * A PlaylistConfig that pairs an M3U playlist URL with an XMLTV URL; the constructor fixes type to
 * M3U_URL, and equality and hash use only the two URLs.
 */
package app.playlist;

import E4.k_2;

import app.util.DensityUtils;

public final class M3uXmltvPlaylistConfig implements PlaylistConfig {
    public final String playlistUrl;
    public final ProviderType type;
    public final String xmltvUrl;

    public M3uXmltvPlaylistConfig(String playlistUrl, String xmltvUrl) {
        k_2.f("playlistUrl", playlistUrl);
        k_2.f("xmltvUrl", xmltvUrl);
        this.playlistUrl = playlistUrl;
        this.xmltvUrl = xmltvUrl;
        // Set here rather than passed in, so every instance reports M3U_URL and type never affects
        // equals or hashCode.
        this.type = ProviderType.M3U_URL;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M3uXmltvPlaylistConfig)) {
            return false;
        }
        M3uXmltvPlaylistConfig m3uXmltvPlaylistConfig = (M3uXmltvPlaylistConfig) other;
        return k_2.a(this.playlistUrl, m3uXmltvPlaylistConfig.playlistUrl) && k_2.a(this.xmltvUrl, m3uXmltvPlaylistConfig.xmltvUrl);
    }

    @Override
    public final ProviderType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // The hash is the xmltvUrl hash plus 31 times the playlistUrl hash, so for playlistUrl "x"
        // (120) and xmltvUrl "y" (121) it is 121 + 3720 = 3841.
        return this.xmltvUrl.hashCode() + (this.playlistUrl.hashCode() * 31);
    }

    @Override
    public String toString() {
        return DensityUtils.finish(new StringBuilder("M3uXmltvPlaylistConfig(playlistUrl=").append(this.playlistUrl).append(", xmltvUrl="), this.xmltvUrl, ")");
    }
}
