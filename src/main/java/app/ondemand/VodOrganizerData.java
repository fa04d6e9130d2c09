/*
 * Holds two final lists describing how on-demand content is organized: custom groups and a group
 * order. Equality and hashing use both lists. The no-argument constructor gives two empty lists,
 * which VodOrganizerStorage returns when stored data cannot be read.
 */
package app.ondemand;

import java.util.List;

import kotlin.collections.EmptyList;
import jvm.Intrinsics;

public final class VodOrganizerData {
    public final List<VodCustomGroup> customGroups;
    public final List groupOrder;

    public VodOrganizerData() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public final List getCustomGroups() {
        return this.customGroups;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodOrganizerData)) {
            return false;
        }
        VodOrganizerData vodOrganizerData = (VodOrganizerData) obj;
        return Intrinsics.a(this.customGroups, vodOrganizerData.customGroups) && Intrinsics.a(this.groupOrder, vodOrganizerData.groupOrder);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × hash(customGroups) + hash(groupOrder), so two empty lists give 31 × 1 +
        // 1 = 32.
        return this.groupOrder.hashCode() + (this.customGroups.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VodOrganizerData(customGroups=" + this.customGroups + ", groupOrder=" + this.groupOrder + ")";
    }

    public VodOrganizerData(List list, List list2) {
        Intrinsics.f("customGroups", list);
        Intrinsics.f("groupOrder", list2);
        this.customGroups = list;
        this.groupOrder = list2;
    }
}
