/*
 * A saved playlist source: the draft's fields plus an EPG offset, an active flag and creation and
 * update times, all immutable. The short constructor fills in an empty custom XMLTV URL and an
 * offset rounded to a multiple of 30, and copy$default builds copies in which only the offset, the
 * active flag and the update time can change.
 */
package app.playlist;

import app.util.DensityUtils;
import o0.D_2;

public final class PlaylistSourceProfile {

    public final String id;
    public final String name;
    public final PlaylistConfig config;
    public final String customXmltvUrl;
    public final PlaylistSourceCapabilities capabilities;
    /**
     * The short constructor always yields a multiple of 30; the full constructor and copy$default
     * store any value they are given.
     */
    public final int epgOffsetMinutes;
    public final boolean isActive;
    /**
     * Set at construction and carried unchanged through every copy.
     */
    public final long createdAtMs;
    public final long updatedAtMs;

    public PlaylistSourceProfile(String id, String name, PlaylistConfig config, PlaylistSourceCapabilities capabilities, boolean isActive, long createdAtMs, long updatedAtMs) {
        // Dividing by 30 and multiplying back truncates toward zero, so 45 becomes 30 and -45
        // becomes -30; the custom XMLTV URL starts empty.
        this(id, name, config, "", capabilities, android.support.v4.media.session.b_2.H(0, -720, 720) / 30 * 30, isActive, createdAtMs, updatedAtMs);
    }

    public PlaylistSourceProfile(String id, String name, PlaylistConfig config, String customXmltvUrl, PlaylistSourceCapabilities capabilities, int epgOffsetMinutes, boolean isActive, long createdAtMs, long updatedAtMs) {
        E4.k_2.f("id", id);
        E4.k_2.f("name", name);
        E4.k_2.f("config", config);
        E4.k_2.f("customXmltvUrl", customXmltvUrl);
        E4.k_2.f("capabilities", capabilities);
        this.id = id;
        this.name = name;
        this.config = config;
        this.customXmltvUrl = customXmltvUrl;
        this.capabilities = capabilities;
        this.epgOffsetMinutes = epgOffsetMinutes;
        this.isActive = isActive;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
    }

    /** copy$default under the name the source list calls it by. */
    public static PlaylistSourceProfile copy(PlaylistSourceProfile profile, int epgOffsetMinutes, boolean isActive, long updatedAtMs, int mask) {
        return copy$default(profile, epgOffsetMinutes, isActive, updatedAtMs, mask);
    }

    public static PlaylistSourceProfile copy$default(PlaylistSourceProfile profile, int epgOffsetMinutes, boolean isActive, long updatedAtMs, int mask) {
        // Bits 32, 64 and 256 keep the profile's offset, active flag or update time; mask 288 (32
        // + 256) keeps those two and takes the isActive argument.
        int newEpgOffsetMinutes = (mask & 32) != 0 ? profile.epgOffsetMinutes : epgOffsetMinutes;
        boolean newIsActive = (mask & 64) != 0 ? profile.isActive : isActive;
        long newUpdatedAtMs = (mask & 256) != 0 ? profile.updatedAtMs : updatedAtMs;
        profile.getClass();
        // id, name, config, custom XMLTV URL, capabilities and createdAtMs always come from the
        // profile; no mask bit replaces them.
        String id = profile.id;
        E4.k_2.f("id", id);
        String name = profile.name;
        E4.k_2.f("name", name);
        PlaylistConfig config = profile.config;
        E4.k_2.f("config", config);
        String customXmltvUrl = profile.customXmltvUrl;
        E4.k_2.f("customXmltvUrl", customXmltvUrl);
        PlaylistSourceCapabilities capabilities = profile.capabilities;
        E4.k_2.f("capabilities", capabilities);
        return new PlaylistSourceProfile(id, name, config, customXmltvUrl, capabilities, newEpgOffsetMinutes, newIsActive, profile.createdAtMs, newUpdatedAtMs);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSourceProfile)) {
            return false;
        }
        PlaylistSourceProfile playlistSourceProfile = (PlaylistSourceProfile) other;
        return E4.k_2.a(this.id, playlistSourceProfile.id) && E4.k_2.a(this.name, playlistSourceProfile.name) && E4.k_2.a(this.config, playlistSourceProfile.config) && E4.k_2.a(this.customXmltvUrl, playlistSourceProfile.customXmltvUrl) && E4.k_2.a(this.capabilities, playlistSourceProfile.capabilities) && this.epgOffsetMinutes == playlistSourceProfile.epgOffsetMinutes && this.isActive == playlistSourceProfile.isActive && this.createdAtMs == playlistSourceProfile.createdAtMs && this.updatedAtMs == playlistSourceProfile.updatedAtMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = D_2.s(this.id.hashCode() * 31, 31, this.name);
        int hashCode2 = D_2.s((this.config.hashCode() + hashCode) * 31, 31, this.customXmltvUrl);
        // Unlike the draft, capabilities is hashed here without a null test.
        int hashCode3 = (((this.capabilities.hashCode() + hashCode2) * 31 + this.epgOffsetMinutes) * 31 + (this.isActive ? 1231 : 1237)) * 31;
        long created = this.createdAtMs;
        long updated = this.updatedAtMs;
        // Both timestamps are folded as high word xor low word; xor is symmetric, so the two
        // operand orders give the same value.
        return (hashCode3 + (int) (created ^ (created >>> 32))) * 31 + (int) ((updated >>> 32) ^ updated);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaylistSourceProfile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", customXmltvUrl=");
        sb.append(this.customXmltvUrl);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(", epgOffsetMinutes=");
        sb.append(this.epgOffsetMinutes);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", updatedAtMs=");
        // The update time and the closing parenthesis are appended by DensityUtils.closeWithLong,
        // which takes the StringBuilder as its last argument.
        return DensityUtils.closeWithLong(this.updatedAtMs, ")", sb);
    }
}
