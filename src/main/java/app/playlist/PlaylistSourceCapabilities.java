/*
 * Records what a playlist source was found to support: its provider type, when the check ran, a
 * base URL, flags for the Xtream API parts, XMLTV and M3U traits, a stream format and a message.
 * Instances are immutable values; equals, hashCode and toString cover all eighteen fields, so two
 * results that differ only in detection time are unequal.
 */
package app.playlist;

import app.util.DensityUtils;

public final class PlaylistSourceCapabilities {
    /**
     * hashCode dereferences this without a null test, so it must be set for an instance to be
     * hashed.
     */
    public final ProviderType providerType;
    /**
     * Part of equality, so the same capabilities captured at different times compare unequal.
     */
    public final long detectedAtMs;
    /**
     * May be null; equals and hashCode treat null as an ordinary value, with hash 0.
     */
    public final String normalizedBaseUrl;
    /**
     * This flag, the other Xtream flags and the M3U flags below are independent booleans; nothing
     * here ties them to each other or to providerType.
     */
    public final boolean xtreamPlayerApi;
    public final boolean xtreamAccountInfo;
    public final boolean liveCategories;
    public final boolean liveStreams;
    public final boolean vodCategories;
    public final boolean vodStreams;
    public final boolean seriesCategories;
    public final boolean seriesStreams;
    public final boolean xmltv;
    public final boolean m3uPlaylist;
    public final boolean m3uHasGroups;
    public final boolean m3uHasLogos;
    public final boolean m3uDeclaresXmltv;
    /**
     * Nullable like message; both contribute 0 to the hash when null.
     */
    public final String streamFormat;
    public final String message;

    /**
     * Stores every argument as given, with no checks, so callers decide which flags and texts
     * apply.
     */
    public PlaylistSourceCapabilities(ProviderType providerType, long detectedAtMs, String normalizedBaseUrl, boolean xtreamPlayerApi, boolean xtreamAccountInfo, boolean liveCategories, boolean liveStreams, boolean vodCategories, boolean vodStreams, boolean seriesCategories, boolean seriesStreams, boolean xmltv, boolean m3uPlaylist, boolean m3uHasGroups, boolean m3uHasLogos, boolean m3uDeclaresXmltv, String streamFormat, String message) {
        this.providerType = providerType;
        this.detectedAtMs = detectedAtMs;
        this.normalizedBaseUrl = normalizedBaseUrl;
        this.xtreamPlayerApi = xtreamPlayerApi;
        this.xtreamAccountInfo = xtreamAccountInfo;
        this.liveCategories = liveCategories;
        this.liveStreams = liveStreams;
        this.vodCategories = vodCategories;
        this.vodStreams = vodStreams;
        this.seriesCategories = seriesCategories;
        this.seriesStreams = seriesStreams;
        this.xmltv = xmltv;
        this.m3uPlaylist = m3uPlaylist;
        this.m3uHasGroups = m3uHasGroups;
        this.m3uHasLogos = m3uHasLogos;
        this.m3uDeclaresXmltv = m3uDeclaresXmltv;
        this.streamFormat = streamFormat;
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSourceCapabilities)) {
            return false;
        }
        PlaylistSourceCapabilities playlistSourceCapabilities = (PlaylistSourceCapabilities) other;
        // Compares every field in declaration order, primitives with == and references through
        // E4.k_2.a.
        return this.providerType == playlistSourceCapabilities.providerType && this.detectedAtMs == playlistSourceCapabilities.detectedAtMs && E4.k_2.a(this.normalizedBaseUrl, playlistSourceCapabilities.normalizedBaseUrl) && this.xtreamPlayerApi == playlistSourceCapabilities.xtreamPlayerApi && this.xtreamAccountInfo == playlistSourceCapabilities.xtreamAccountInfo && this.liveCategories == playlistSourceCapabilities.liveCategories && this.liveStreams == playlistSourceCapabilities.liveStreams && this.vodCategories == playlistSourceCapabilities.vodCategories && this.vodStreams == playlistSourceCapabilities.vodStreams && this.seriesCategories == playlistSourceCapabilities.seriesCategories && this.seriesStreams == playlistSourceCapabilities.seriesStreams && this.xmltv == playlistSourceCapabilities.xmltv && this.m3uPlaylist == playlistSourceCapabilities.m3uPlaylist && this.m3uHasGroups == playlistSourceCapabilities.m3uHasGroups && this.m3uHasLogos == playlistSourceCapabilities.m3uHasLogos && this.m3uDeclaresXmltv == playlistSourceCapabilities.m3uDeclaresXmltv && E4.k_2.a(this.streamFormat, playlistSourceCapabilities.streamFormat) && E4.k_2.a(this.message, playlistSourceCapabilities.message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts the standard times-31 chain over all fields in declaration order.
        int hashCode = this.providerType.hashCode() * 31;
        long j = this.detectedAtMs;
        // The long is folded as high word xor low word, so 2^32 + 5 gives 1 ^ 5 = 4, and each
        // boolean adds 1231 if true or 1237 if false, matching the standard Long and Boolean hash
        // codes.
        int i = (((((((((((((((hashCode + (int) (j ^ (j >>> 32))) * 31 + (this.normalizedBaseUrl == null ? 0 : this.normalizedBaseUrl.hashCode())) * 31
                + (this.xtreamPlayerApi ? 1231 : 1237)) * 31 + (this.xtreamAccountInfo ? 1231 : 1237)) * 31
                + (this.liveCategories ? 1231 : 1237)) * 31 + (this.liveStreams ? 1231 : 1237)) * 31
                + (this.vodCategories ? 1231 : 1237)) * 31 + (this.vodStreams ? 1231 : 1237)) * 31
                + (this.seriesCategories ? 1231 : 1237)) * 31 + (this.seriesStreams ? 1231 : 1237)) * 31
                + (this.xmltv ? 1231 : 1237)) * 31 + (this.m3uPlaylist ? 1231 : 1237)) * 31
                + (this.m3uHasGroups ? 1231 : 1237)) * 31 + (this.m3uHasLogos ? 1231 : 1237)) * 31
                + (this.m3uDeclaresXmltv ? 1231 : 1237)) * 31;
        String str = this.streamFormat;
        // A null string contributes 0, so a missing format or message still hashes.
        int hashCode2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists fields in declaration order as name=value pairs; the last value and the closing
        // parenthesis are appended by DensityUtils.closeWithValue.
        StringBuilder sb = new StringBuilder("PlaylistSourceCapabilities(providerType=");
        sb.append(this.providerType);
        sb.append(", detectedAtMs=");
        sb.append(this.detectedAtMs);
        sb.append(", normalizedBaseUrl=");
        sb.append(this.normalizedBaseUrl);
        sb.append(", xtreamPlayerApi=");
        sb.append(this.xtreamPlayerApi);
        sb.append(", xtreamAccountInfo=");
        sb.append(this.xtreamAccountInfo);
        sb.append(", liveCategories=");
        sb.append(this.liveCategories);
        sb.append(", liveStreams=");
        sb.append(this.liveStreams);
        sb.append(", vodCategories=");
        sb.append(this.vodCategories);
        sb.append(", vodStreams=");
        sb.append(this.vodStreams);
        sb.append(", seriesCategories=");
        sb.append(this.seriesCategories);
        sb.append(", seriesStreams=");
        sb.append(this.seriesStreams);
        sb.append(", xmltv=");
        sb.append(this.xmltv);
        sb.append(", m3uPlaylist=");
        sb.append(this.m3uPlaylist);
        sb.append(", m3uHasGroups=");
        sb.append(this.m3uHasGroups);
        sb.append(", m3uHasLogos=");
        sb.append(this.m3uHasLogos);
        sb.append(", m3uDeclaresXmltv=");
        sb.append(this.m3uDeclaresXmltv);
        sb.append(", streamFormat=");
        sb.append(this.streamFormat);
        sb.append(", message=");
        return DensityUtils.closeWithValue(sb, this.message, ")");
    }
}
