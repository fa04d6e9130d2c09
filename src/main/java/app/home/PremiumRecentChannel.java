/*
 * Immutable entry of numeric id, required name and optional logo, with the same shape as
 * HomeChannel, compared, hashed and printed by those three fields.
 */
package app.home;

import app.util.DensityUtils;

public final class PremiumRecentChannel {
    public final int id;
    public final String name;
    public final String logo;

    public PremiumRecentChannel(int id, String name, String logo) {
        // The name must be non-null at construction; the logo may be null and then adds 0 to the
        // hash.
        Preconditions.Intrinsics.checkParam("name", name);
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check is against this class, so a HomeChannel with identical fields is
        // never equal to it.
        if (!(other instanceof PremiumRecentChannel)) {
            return false;
        }
        PremiumRecentChannel premiumRecentChannel = (PremiumRecentChannel) other;
        return this.id == premiumRecentChannel.id && Preconditions.Intrinsics.equal(this.name, premiumRecentChannel.name) && Preconditions.Intrinsics.equal(this.logo, premiumRecentChannel.logo);
    }

    public int hashCode() {
        int hash = hashing.ComposeNode.combineHash(this.id * 31, 31, this.name);
        String logo = this.logo;
        return hash + (logo == null ? 0 : logo.hashCode());
    }

    public String toString() {
        return DensityUtils.appendNullable(new StringBuilder("PremiumRecentChannel(id=").append(this.id).append(", name=").append(this.name).append(", logo="), this.logo, ")");
    }
}
