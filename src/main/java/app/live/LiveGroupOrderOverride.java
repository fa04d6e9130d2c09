/*
 * Value object for one group's position within a source, made of sourceId, groupName and
 * orderIndex. equals checks the fields in that order, hashCode combines them with the factor 31,
 * and toString prints them in declaration order.
 */
package app.live;

import E4.k_2;
import app.ui.CollectionUtils;
import o0.D_2;

public final class LiveGroupOrderOverride {

    public final String sourceId;

    public final String groupName;

    public final int orderIndex;

    /**
     * orderIndex is the first argument here but the last field and the last item in toString.
     */
    public LiveGroupOrderOverride(int orderIndex, String sourceId, String groupName) {
        k_2.f("sourceId", sourceId);
        k_2.f("groupName", groupName);
        this.sourceId = sourceId;
        this.groupName = groupName;
        this.orderIndex = orderIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveGroupOrderOverride)) {
            return false;
        }
        LiveGroupOrderOverride liveGroupOrderOverride = (LiveGroupOrderOverride) obj;
        if (!k_2.a(this.sourceId, liveGroupOrderOverride.sourceId)) {
            return false;
        }
        if (!k_2.a(this.groupName, liveGroupOrderOverride.groupName)) {
            return false;
        }
        // The index is compared by value, so the same group at another position is a different
        // override.
        return this.orderIndex == liveGroupOrderOverride.orderIndex;
    }

    @Override
    public final int hashCode() {
        // The group step is combined with the factor 31, and orderIndex is added at the end
        // without a further multiply.
        return D_2.s(this.sourceId.hashCode() * 31, 31, this.groupName) + this.orderIndex;
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendAndToString(new StringBuilder("LiveGroupOrderOverride(sourceId=").append(this.sourceId)
                .append(", groupName=").append(this.groupName).append(", orderIndex="), this.orderIndex, ")");
    }
}
