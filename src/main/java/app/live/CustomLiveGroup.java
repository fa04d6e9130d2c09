/*
 * Holds one named group with an id, a source id, an order index and a creation time in
 * milliseconds, as an immutable value. Equality and hashing both cover all five fields, so two
 * instances match only when every field matches.
 */
package app.live;

import hashing.HashCodes;
import runtime.Checks;

public final class CustomLiveGroup {
    public final long createdAtMs;
    public final long id;
    public final String name;
    public final int orderIndex;
    public final String sourceId;

    /**
     * Rejects a null sourceId or name through Checks.checkNotNull before any field is set; id,
     * order and time may hold any value.
     */
    public CustomLiveGroup(long id, String sourceId, String name, int orderIndex, long createdAtMs) {
        Checks.checkNotNull("sourceId", sourceId);
        Checks.checkNotNull("name", name);
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.orderIndex = orderIndex;
        this.createdAtMs = createdAtMs;
    }

    /**
     * Delegates with id 0, so groups built here compare equal whenever the other four fields
     * match.
     */
    public CustomLiveGroup(String sourceId, String name, int orderIndex, long createdAtMs) {
        this(0, sourceId, name, orderIndex, createdAtMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomLiveGroup)) {
            return false;
        }
        CustomLiveGroup customLiveGroup = (CustomLiveGroup) other;
        return this.id == customLiveGroup.id && Checks.areEqual(this.sourceId, customLiveGroup.sourceId) && Checks.areEqual(this.name, customLiveGroup.name) && this.orderIndex == customLiveGroup.orderIndex && this.createdAtMs == customLiveGroup.createdAtMs;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        int result = (HashCodes.combine(HashCodes.combine(((int) (id ^ (id >>> 32))) * 31, 31, this.sourceId), 31, this.name) + this.orderIndex) * 31;
        long createdAtMs = this.createdAtMs;
        // Longs fold to int by XOR of their high and low halves: createdAtMs 4294967301 (2^32 + 5)
        // gives 1 ^ 5 = 4.
        return result + ((int) (createdAtMs ^ (createdAtMs >>> 32)));
    }

    @Override
    public final String toString() {
        return "CustomLiveGroup(id=" + this.id + ", sourceId=" + this.sourceId + ", name=" + this.name + ", orderIndex=" + this.orderIndex + ", createdAtMs=" + this.createdAtMs + ")";
    }
}
