/*
 * An immutable value for a playlist source before it is saved: an optional id, a name, a config, a
 * custom XMLTV URL and optional capabilities. The mask constructor and copy$default let callers
 * supply only some values, with mask bits choosing which fields take a default or keep the old
 * value.
 */
package app.playlist;

import o0.D_2;

public final class PlaylistSourceDraft {

    public final String id;
    public final String name;
    public final PlaylistConfig config;
    public final String customXmltvUrl;
    /**
     * May be null, and the mask constructor always passes null; hashCode maps null to 0.
     */
    public final PlaylistSourceCapabilities capabilities;

    public PlaylistSourceDraft(String id, String name, PlaylistConfig config, String customXmltvUrl, PlaylistSourceCapabilities capabilities) {
        E4.k_2.f("name", name);
        E4.k_2.f("config", config);
        E4.k_2.f("customXmltvUrl", customXmltvUrl);
        this.id = id;
        this.name = name;
        this.config = config;
        this.customXmltvUrl = customXmltvUrl;
        this.capabilities = capabilities;
    }

    public PlaylistSourceDraft(String id, String name, PlaylistConfig config, String customXmltvUrl, int mask) {
        // Bit 1 of mask discards id and uses null, so mask 1 yields a draft with no id;
        // capabilities always start null here.
        this((mask & 1) != 0 ? null : id, name, config, customXmltvUrl, (PlaylistSourceCapabilities) null);
    }

    public static PlaylistSourceDraft copy$default(PlaylistSourceDraft draft, String name, PlaylistConfig config, String customXmltvUrl, PlaylistSourceCapabilities capabilities, int mask) {
        // The id is always kept from the source draft; no mask bit replaces it.
        String id = draft.id;
        // Bits 2, 4, 8 and 16 each keep the draft's own name, config, custom XMLTV URL or
        // capabilities; mask 6 keeps name and config and takes the other two from the arguments.
        if ((mask & 2) != 0) {
            name = draft.name;
        }
        String newName = name;
        if ((mask & 4) != 0) {
            config = draft.config;
        }
        PlaylistConfig newConfig = config;
        if ((mask & 8) != 0) {
            customXmltvUrl = draft.customXmltvUrl;
        }
        String newCustomXmltvUrl = customXmltvUrl;
        if ((mask & 16) != 0) {
            capabilities = draft.capabilities;
        }
        draft.getClass();
        E4.k_2.f("name", newName);
        E4.k_2.f("config", newConfig);
        E4.k_2.f("customXmltvUrl", newCustomXmltvUrl);
        return new PlaylistSourceDraft(id, newName, newConfig, newCustomXmltvUrl, capabilities);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSourceDraft)) {
            return false;
        }
        PlaylistSourceDraft playlistSourceDraft = (PlaylistSourceDraft) other;
        return E4.k_2.a(this.id, playlistSourceDraft.id) && E4.k_2.a(this.name, playlistSourceDraft.name) && E4.k_2.a(this.config, playlistSourceDraft.config) && E4.k_2.a(this.customXmltvUrl, playlistSourceDraft.customXmltvUrl) && E4.k_2.a(this.capabilities, playlistSourceDraft.capabilities);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id is the only nullable value at the head of the chain; null contributes 0.
        String str = this.id;
        int hashCode = D_2.s((str == null ? 0 : str.hashCode()) * 31, 31, this.name);
        int hashCode2 = D_2.s((this.config.hashCode() + hashCode) * 31, 31, this.customXmltvUrl);
        PlaylistSourceCapabilities playlistSourceCapabilities = this.capabilities;
        return hashCode2 + (playlistSourceCapabilities != null ? playlistSourceCapabilities.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PlaylistSourceDraft(id=" + this.id + ", name=" + this.name + ", config=" + this.config + ", customXmltvUrl=" + this.customXmltvUrl + ", capabilities=" + this.capabilities + ")";
    }
}
