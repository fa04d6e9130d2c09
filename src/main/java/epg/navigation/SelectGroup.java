/*
 * Follow-up operation carried in NavigationResult.action that asks for the group at groupIndex to
 * be selected. Two instances are equal when their indices match, and the index itself serves as
 * the hash.
 */
package epg.navigation;

public final class SelectGroup implements BackupOperation {
    public final int groupIndex;

    public SelectGroup(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectGroup)) {
            return false;
        }
        SelectGroup that = (SelectGroup) other;
        return this.groupIndex == that.groupIndex;
    }

    public int hashCode() {
        return this.groupIndex;
    }

    public String toString() {
        return "SelectGroup(groupIndex=" + this.groupIndex + ")";
    }
}
