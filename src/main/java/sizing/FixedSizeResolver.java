/*
 * SizeResolver that returns the same Size for every item type, ignoring its argument; two
 * resolvers are equal when their sizes are equal, and the hash is the hash of the size.
 */
package sizing;

import Preconditions.Intrinsics;

import app.imageload.ItemType;

public final class FixedSizeResolver implements SizeResolver {
    public final Size size;

    public FixedSizeResolver(Size size) {
        this.size = size;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FixedSizeResolver) && Intrinsics.areEqual(this.size, ((FixedSizeResolver) obj).size));
    }

    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override // sizing.SizeResolver
    public final Object resolve(ItemType itemType) {
        return this.size;
    }
}
