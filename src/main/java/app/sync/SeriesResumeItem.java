package app.sync;

import app.catalog.CatalogItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A featured search entry for a series with a saved resume position; wraps one series search item.
 */
public final class SeriesResumeItem extends CatalogItem {
    public final SeriesSearchItem item;

    public SeriesResumeItem(SeriesSearchItem seriesSearchItem) {
        super();
        Intrinsics.checkNotNullParameter(seriesSearchItem, "item");
        this.item = seriesSearchItem;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SeriesResumeItem && Intrinsics.areEqual(this.item, ((SeriesResumeItem) other).item));
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesResume(item=" + this.item + ")";
    }
}
