/*
 * Immutable channel entry with a numeric id, a required name and an optional logo, compared,
 * hashed and printed by those three fields.
 */
package app.home;

import app.util.DensityUtils;

public final class HomeChannel {
    public final int id;
    public final String name;
    public final String logo;

    public HomeChannel(int id, String name, String logo) {
        // The name is checked for null at construction; the logo is not checked and may be null.
        Preconditions.Intrinsics.checkParam("name", name);
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeChannel)) {
            return false;
        }
        HomeChannel homeChannel = (HomeChannel) other;
        return this.id == homeChannel.id && Preconditions.Intrinsics.equal(this.name, homeChannel.name) && Preconditions.Intrinsics.equal(this.logo, homeChannel.logo);
    }

    public int hashCode() {
        int hash = hashing.ComposeNode.combineHash(this.id * 31, 31, this.name);
        String logo = this.logo;
        // A null logo adds 0, so hashing never dereferences it; the printed form goes through
        // appendNullable for the same reason.
        return hash + (logo == null ? 0 : logo.hashCode());
    }

    public String toString() {
        return DensityUtils.appendNullable(new StringBuilder("HomeChannel(id=").append(this.id).append(", name=").append(this.name).append(", logo="), this.logo, ")");
    }
}
