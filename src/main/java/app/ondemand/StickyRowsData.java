/*
 * Holds a row list and two ID sets and compares, hashes and prints them as one value; the
 * constructor stores the given collections themselves, so later changes to them change the results
 * of equals and hashCode.
 */
package app.ondemand;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Rows plus continue-watching and history ID sets.
 */
public final class StickyRowsData {
    public final List<Object> rows;
    public final Set continueIds;
    public final Set historyIds;

    public StickyRowsData(ArrayList arrayList, Set set, Set set2) {
        this.rows = arrayList;
        this.continueIds = set;
        this.historyIds = set2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickyRowsData)) return false;
        StickyRowsData stickyrowsdata = (StickyRowsData) obj;
        if (!E4.k_2.a(this.rows, stickyrowsdata.rows)) return false;
        if (!E4.k_2.a(this.continueIds, stickyrowsdata.continueIds)) return false;
        if (!E4.k_2.a(this.historyIds, stickyrowsdata.historyIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds rows, continueIds and historyIds with factor 31; hashes 1, 2 and 3 give (1 × 31 +
        // 2) × 31 + 3 = 1026.
        return this.historyIds.hashCode() + ((this.continueIds.hashCode() + (this.rows.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StickyRowsData(rows=" + this.rows + ", continueIds=" + this.continueIds + ", historyIds=" + this.historyIds + ")";
    }
}
