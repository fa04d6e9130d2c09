/*
 * Catalog entry that wraps one live search result. Equality, hashing and printing all defer to the
 * wrapped LiveSearchItem, so wrappers of equal items are equal.
 */
package app.sync;

import app.catalog.CatalogItem;
import kotlin.jvm.internal.Intrinsics;

public final class LiveItem extends CatalogItem {
    public final LiveSearchItem item;

    /**
     * A null item is rejected at once with an exception that names the parameter item.
     */
    public LiveItem(LiveSearchItem liveSearchItem) {
        super();
        Intrinsics.checkNotNullParameter(liveSearchItem, "item");
        this.item = liveSearchItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((LiveItem) other).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Live(item=" + this.item + ")";
    }
}
