/*
 * Catalog entry wrapping one series search result, with equality, hashing and printing all
 * deferring to the wrapped SeriesSearchItem.
 */
package app.sync;

import app.catalog.CatalogItem;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesItem extends CatalogItem {
    public final SeriesSearchItem item;

    /**
     * Besides the null check, the constructor reads the nested item's id, so a SeriesSearchItem
     * whose inner item is null throws here.
     */
    public SeriesItem(SeriesSearchItem seriesSearchItem) {
        super();
        Intrinsics.checkNotNullParameter(seriesSearchItem, "item");
        int seriesId = seriesSearchItem.item.id;
        this.item = seriesSearchItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((SeriesItem) other).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Series(item=" + this.item + ")";
    }
}
