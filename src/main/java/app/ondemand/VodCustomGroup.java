/*
 * Value type for a named custom group that holds a list of content ids. Equality, hashing and text
 * form all cover all three fields.
 */
package app.ondemand;

import app.util.HashUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VodCustomGroup {
    public final String groupId;
    public final String groupName;
    public final List<Integer> contentIds;

    public VodCustomGroup(String str, String str2, List list) {
        this.groupId = str;
        this.groupName = str2;
        this.contentIds = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodCustomGroup)) {
            return false;
        }
        VodCustomGroup vodCustomGroup = (VodCustomGroup) obj;
        // Uses Intrinsics.areEqual, so two groups with null in the same field still compare equal.
        if (!Intrinsics.areEqual(this.groupId, vodCustomGroup.groupId) || !Intrinsics.areEqual(this.groupName, vodCustomGroup.groupName) || !Intrinsics.areEqual(this.contentIds, vodCustomGroup.contentIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the content-id list hash to HashUtils.mix of the id hash times 31 and the name.
        // groupId and contentIds must be non-null here, because hashCode is called on them
        // directly.
        return this.contentIds.hashCode() + HashUtils.mix(this.groupId.hashCode() * 31, 31, this.groupName);
    }

    @Override
    public final String toString() {
        return "VodCustomGroup(id=" + this.groupId + ", name=" + this.groupName + ", contentIds=" + this.contentIds + ")";
    }
}
