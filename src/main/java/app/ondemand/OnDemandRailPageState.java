/*
 * Immutable value pairing a groups list with nextGroupIndex and the flags hasMore and isLoading;
 * equals and hashCode cover all four fields, so snapshots with equal contents compare equal. The
 * no-argument constructor gives index 0, r4.u_2.u as groups and both flags false.
 */
package app.ondemand;

import java.util.List;

public final class OnDemandRailPageState {
    /**
     * Stored as passed, not copied; copy$default reuses the same list instance in the new value.
     */
    public final List groups;
    public final int nextGroupIndex;
    public final boolean hasMore;
    public final boolean isLoading;

    public OnDemandRailPageState() {
        this(0, r4.u_2.u, false, false);
    }

    public OnDemandRailPageState(int nextGroupIndex, List groups, boolean hasMore, boolean isLoading) {
        E4.k_2.f("groups", groups);
        this.nextGroupIndex = nextGroupIndex;
        this.groups = groups;
        this.hasMore = hasMore;
        this.isLoading = isLoading;
    }

    /**
     * Bit 2 of mask keeps the source nextGroupIndex and bit 4 the source hasMore; isLoading comes
     * from the argument in every case, and bit 1 is not read. With mask 7, (state, 0, false, true)
     * keeps index and hasMore and sets isLoading true; with mask 1 the passed index and hasMore
     * are used.
     */
    public static OnDemandRailPageState copy$default(OnDemandRailPageState onDemandRailPageState, int nextGroupIndex, boolean hasMore, boolean isLoading, int mask) {
        List groups = onDemandRailPageState.groups;
        if ((mask & 2) != 0) {
            nextGroupIndex = onDemandRailPageState.nextGroupIndex;
        }
        if ((mask & 4) != 0) {
            hasMore = onDemandRailPageState.hasMore;
        }
        E4.k_2.f("groups", groups);
        return new OnDemandRailPageState(nextGroupIndex, groups, hasMore, isLoading);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDemandRailPageState)) {
            return false;
        }
        OnDemandRailPageState onDemandRailPageState = (OnDemandRailPageState) obj;
        return E4.k_2.a(this.groups, onDemandRailPageState.groups)
                && this.nextGroupIndex == onDemandRailPageState.nextGroupIndex
                && this.hasMore == onDemandRailPageState.hasMore
                && this.isLoading == onDemandRailPageState.isLoading;
    }

    public final int hashCode() {
        // Booleans contribute 1231 or 1237, the same values as Boolean.hashCode, combined with
        // factor 31 in field order.
        return ((this.groups.hashCode() * 31 + this.nextGroupIndex) * 31 + (this.hasMore ? 1231 : 1237)) * 31
                + (this.isLoading ? 1231 : 1237);
    }

    public final String toString() {
        int nextGroupIndex = this.nextGroupIndex;
        boolean hasMore = this.hasMore;
        boolean isLoading = this.isLoading;
        StringBuilder builder = new StringBuilder("OnDemandRailPageState(groups=");
        builder.append(this.groups);
        builder.append(", nextGroupIndex=");
        builder.append(nextGroupIndex);
        builder.append(", hasMore=");
        builder.append(hasMore);
        builder.append(", isLoading=");
        builder.append(isLoading);
        builder.append(")");
        return builder.toString();
    }
}
