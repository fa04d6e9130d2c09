/*
 * Immutable paging state for one group: its id, how many items are loaded, whether more remain and
 * whether a load is running. A mask-driven copy produces updates, and equality compares field by
 * field.
 */
package app.ondemand;

public final class OnDemandRowPageState {
    public final int groupId;
    public final int loadedCount;
    public final boolean hasMore;
    public final boolean isLoading;
    public OnDemandRowPageState(int groupId, int loadedCount, boolean hasMore, boolean isLoading) {
        this.groupId = groupId;
        this.loadedCount = loadedCount;
        this.hasMore = hasMore;
        this.isLoading = isLoading;
    }
    // Bits of the mask choose which values are taken over from the given state.
    public static OnDemandRowPageState copy(OnDemandRowPageState state, int loadedCount, boolean isLoading, int mask) {
        int groupId = state.groupId;
        int newLoadedCount = (mask & 2) != 0 ? state.loadedCount : loadedCount;
        boolean hasMore = (mask & 4) != 0 ? state.hasMore : false;
        return new OnDemandRowPageState(groupId, newLoadedCount, hasMore, isLoading);
    }

    /** copy under the name the row loaders call it by. */
    public static OnDemandRowPageState copy$default(OnDemandRowPageState state, int loadedCount, boolean isLoading, int mask) {
        return copy(state, loadedCount, isLoading, mask);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDemandRowPageState)) {
            return false;
        }
        OnDemandRowPageState onDemandRowPageState = (OnDemandRowPageState) obj;
        return this.groupId == onDemandRowPageState.groupId && this.loadedCount == onDemandRowPageState.loadedCount && this.hasMore == onDemandRowPageState.hasMore && this.isLoading == onDemandRowPageState.isLoading;
    }
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (((((this.groupId * 31) + this.loadedCount) * 31) + (this.hasMore ? 1231 : 1237)) * 31) + (this.isLoading ? 1231 : 1237);
    }
    @Override
    public final String toString() {
        return "OnDemandRowPageState(groupId=" + this.groupId + ", loadedCount=" + this.loadedCount + ", hasMore=" + this.hasMore + ", isLoading=" + this.isLoading + ")";
    }
}
