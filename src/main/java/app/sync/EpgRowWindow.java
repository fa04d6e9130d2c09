/*
 * Immutable description of a block of rows: an optional group title, the index where the block
 * starts and its row count, compared and hashed by all three.
 */
package app.sync;

import app.ui.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EpgRowWindow {
    public final String groupTitle;
    public final int startIndex;
    public final int totalRows;

    /**
     * Arguments come in the order startIndex, totalRows, groupTitle, which differs from the field
     * order used by equals and toString. Swapping the two ints still compiles, so check call sites
     * carefully.
     */
    public EpgRowWindow(int startIndex, int totalRows, String groupTitle) {
        this.groupTitle = groupTitle;
        this.startIndex = startIndex;
        this.totalRows = totalRows;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgRowWindow)) {
            return false;
        }
        EpgRowWindow that = (EpgRowWindow) other;
        if (!Intrinsics.areEqual(this.groupTitle, that.groupTitle)) {
            return false;
        }
        if (this.startIndex != that.startIndex) {
            return false;
        }
        return this.totalRows == that.totalRows;
    }

    @Override
    public final int hashCode() {
        String groupTitle = this.groupTitle;
        // A null title counts as 0; for example, title null, start 3 and total 10 give (0 * 31 +
        // 3) * 31 + 10 = 103.
        return ((((groupTitle == null ? 0 : groupTitle.hashCode()) * 31) + this.startIndex) * 31) + this.totalRows;
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendIntAndBuild(new StringBuilder("EpgRowWindow(groupTitle=").append(this.groupTitle).append(", startIndex=").append(this.startIndex).append(", totalRows="), this.totalRows, ")");
    }
}
