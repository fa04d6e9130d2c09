/*
 * Value object for one channel's position within a group of a source. sourceId, groupName and
 * channelKey identify the entry, and orderIndex is the position. equals and hashCode use all four
 * fields, and toString prints them in declaration order.
 */
package app.live;

import E4.k_2;
import app.ui.CollectionUtils;
import o0.D_2;

public final class LiveChannelOrderOverride {

    public final String sourceId;

    public final String groupName;

    public final String channelKey;

    public final int orderIndex;

    /**
     * Argument order differs from field order: orderIndex comes first here but last in the fields
     * and in toString.
     */
    public LiveChannelOrderOverride(int orderIndex, String sourceId, String groupName, String channelKey) {
        k_2.f("sourceId", sourceId);
        k_2.f("groupName", groupName);
        k_2.f("channelKey", channelKey);
        this.sourceId = sourceId;
        this.groupName = groupName;
        this.channelKey = channelKey;
        this.orderIndex = orderIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannelOrderOverride)) {
            return false;
        }
        LiveChannelOrderOverride liveChannelOrderOverride = (LiveChannelOrderOverride) obj;
        // The checks run sourceId, groupName, channelKey, then orderIndex, returning false at the
        // first mismatch.
        if (!k_2.a(this.sourceId, liveChannelOrderOverride.sourceId)) {
            return false;
        }
        if (!k_2.a(this.groupName, liveChannelOrderOverride.groupName)) {
            return false;
        }
        if (!k_2.a(this.channelKey, liveChannelOrderOverride.channelKey)) {
            return false;
        }
        // orderIndex is compared by value, so two overrides for the same channel at different
        // positions are not equal.
        return this.orderIndex == liveChannelOrderOverride.orderIndex;
    }

    @Override
    public final int hashCode() {
        // Each string step is combined with the factor 31. orderIndex is added last without a
        // further multiply.
        return D_2.s(D_2.s(this.sourceId.hashCode() * 31, 31, this.groupName), 31, this.channelKey) + this.orderIndex;
    }

    @Override
    public final String toString() {
        // The builder ends with "orderIndex=". The index and the closing parenthesis are handed to
        // CollectionUtils.appendAndToString along with it.
        return CollectionUtils.appendAndToString(new StringBuilder("LiveChannelOrderOverride(sourceId=").append(this.sourceId)
                .append(", groupName=").append(this.groupName).append(", channelKey=").append(this.channelKey)
                .append(", orderIndex="), this.orderIndex, ")");
    }
}
