/*
 * Catalog entry wrapping one VOD search result, with equality, hashing and printing all deferring
 * to the wrapped VodSearchItem.
 */
package app.sync;

import app.catalog.CatalogItem;
import kotlin.jvm.internal.Intrinsics;

public final class VodItem extends CatalogItem {
    public final VodSearchItem item;

    /**
     * Besides the null check, the constructor reads the nested item's id, so a VodSearchItem whose
     * inner item is null throws here.
     */
    public VodItem(VodSearchItem vodSearchItem) {
        super();
        Intrinsics.checkNotNullParameter(vodSearchItem, "item");
        int vodId = vodSearchItem.item.id;
        this.item = vodSearchItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((VodItem) other).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Vod(item=" + this.item + ")";
    }
}
