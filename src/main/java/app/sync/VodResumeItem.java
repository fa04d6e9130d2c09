package app.sync;

import app.catalog.CatalogItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A featured search entry for a film with a saved resume position; wraps one VOD search item.
 */
public final class VodResumeItem extends CatalogItem {
    public final VodSearchItem item;

    public VodResumeItem(VodSearchItem vodSearchItem) {
        super();
        Intrinsics.checkNotNullParameter(vodSearchItem, "item");
        this.item = vodSearchItem;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof VodResumeItem && Intrinsics.areEqual(this.item, ((VodResumeItem) other).item));
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "VodResume(item=" + this.item + ")";
    }
}
