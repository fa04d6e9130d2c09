/*
 * An immutable result of loading on-demand rails: the rows as pairs of a string and a card list,
 * paging state keyed by string, the next group index, and whether more groups remain. equals and
 * hashCode cover all four fields, so two loads with equal data compare equal.
 */
package app.ondemand;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OnDemandRailLoadResult {
    public final List<kotlin.Pair<String, List<app.sync.OnDemandCard>>> rows;
    public final Map<String, OnDemandRowPageState> rowPageStates;
    public final int nextGroupIndex;
    public final boolean hasMore;

    /**
     * rows and rowPageStates must be non-null; empty collections are accepted.
     */
    public OnDemandRailLoadResult(List list, Map map, int i, boolean z) {
        Intrinsics.checkNotNullParameter(list, "rows");
        Intrinsics.checkNotNullParameter(map, "rowPageStates");

        this.rows = list;
        this.rowPageStates = map;
        this.nextGroupIndex = i;
        this.hasMore = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDemandRailLoadResult)) {
            return false;
        }
        OnDemandRailLoadResult onDemandRailLoadResult = (OnDemandRailLoadResult) obj;

        List list = onDemandRailLoadResult.rows;
        if (!Intrinsics.areEqual(this.rows, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowPageStates, onDemandRailLoadResult.rowPageStates)) {
            return false;
        }
        if (this.nextGroupIndex != onDemandRailLoadResult.nextGroupIndex) {
            return false;
        }
        return this.hasMore == onDemandRailLoadResult.hasMore;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier fold; the boolean adds 1231 or 1237, the same values
        // Boolean.hashCode uses.
        return ((((this.rowPageStates.hashCode() + (this.rows.hashCode() * 31)) * 31) + this.nextGroupIndex) * 31) + (this.hasMore ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OnDemandRailLoadResult(rows=" + this.rows + ", rowPageStates=" + this.rowPageStates + ", nextGroupIndex=" + this.nextGroupIndex + ", hasMore=" + this.hasMore + ")";
    }
}
