/*
 * Holds the connection settings for an Xtream provider: a base URL, a username and a password, all
 * non-null and fixed at construction. Equality and hashing both use these three strings, and the
 * provider type is always XTREAM, so two instances with the same strings act as one key in maps or
 * list searches.
 */
package app.playlist;

import compose.ComposeNode;
import Preconditions.Intrinsics;
import app.util.DensityUtils;

public final class XtreamPlaylistConfig implements PlaylistConfig {

    public final String baseUrl;
    public final String username;
    public final String password;
    public final ProviderType type;

    public XtreamPlaylistConfig(String baseUrl, String username, String password) {
        Intrinsics.checkNotNullParameter("baseUrl", baseUrl);
        Intrinsics.checkNotNullParameter("username", username);
        Intrinsics.checkNotNullParameter("password", password);
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        // The type is not a constructor argument, so every instance reports XTREAM.
        this.type = ProviderType.XTREAM;
    }

    @Override
    public ProviderType getType() { return this.type; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XtreamPlaylistConfig)) return false;
        XtreamPlaylistConfig o = (XtreamPlaylistConfig) other;
        if (!Intrinsics.areEqual(this.baseUrl, o.baseUrl)) return false;
        if (!Intrinsics.areEqual(this.username, o.username)) return false;
        if (!Intrinsics.areEqual(this.password, o.password)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares, so equal configs give equal
        // hashes.
        int h = this.baseUrl.hashCode();
        return this.password.hashCode() + ComposeNode.hashWithSeed(h * 31, 31, this.username);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XtreamPlaylistConfig(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        return DensityUtils.finishToString(sb, this.password, ")");
    }
}
