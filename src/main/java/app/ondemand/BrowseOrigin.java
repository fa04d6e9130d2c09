/*
 * Immutable pair of a group key and a card key, compared, hashed and printed by both values.
 */
package app.ondemand;

import app.util.DensityUtils;

public final class BrowseOrigin {
    public final String cardKey;
    public final String groupKey;

    /**
     * Arguments come group key first, then card key, which is the reverse of the field declaration
     * order.
     */
    public BrowseOrigin(String str, String str2) {
        E4.k_2.f("groupKey", str);
        E4.k_2.f("cardKey", str2);
        this.groupKey = str;
        this.cardKey = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseOrigin)) {
            return false;
        }
        BrowseOrigin browseOrigin = (BrowseOrigin) obj;
        return E4.k_2.a(this.groupKey, browseOrigin.groupKey) && E4.k_2.a(this.cardKey, browseOrigin.cardKey);
    }

    @Override
    public final int hashCode() {
        // Computes groupKey * 31 + cardKey, so swapping the two keys usually changes the hash.
        return this.cardKey.hashCode() + (this.groupKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnDemandBrowseOrigin(groupKey=");
        sb.append(this.groupKey);
        sb.append(", cardKey=");
        return DensityUtils.appendValue(sb, this.cardKey, ")");
    }
}
