/*
 * Immutable value holding the sizes a guide screen navigates over: how many groups and rows there
 * are, plus the index and count of programs in the current selection. Equality, hashing and the
 * string form all use the four integers.
 */
package epg.navigation;

public final class NavigationMetrics {
    public final int groupCount;
    public final int rowCount;
    public final int selectedProgramCount;
    public final int selectedProgramIndex;

    /**
     * Arguments come with the index before the count, the reverse of the field declaration order,
     * so positional callers must keep this order.
     */
    public NavigationMetrics(int groupCount, int rowCount, int selectedProgramIndex, int selectedProgramCount) {
        this.groupCount = groupCount;
        this.rowCount = rowCount;
        this.selectedProgramIndex = selectedProgramIndex;
        this.selectedProgramCount = selectedProgramCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationMetrics)) {
            return false;
        }
        NavigationMetrics that = (NavigationMetrics) other;
        return this.groupCount == that.groupCount
                && this.rowCount == that.rowCount
                && this.selectedProgramIndex == that.selectedProgramIndex
                && this.selectedProgramCount == that.selectedProgramCount;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the order groupCount, rowCount,
        // selectedProgramIndex, selectedProgramCount; int overflow simply wraps.
        return ((((this.groupCount * 31) + this.rowCount) * 31) + this.selectedProgramIndex) * 31
                + this.selectedProgramCount;
    }

    public String toString() {
        return "DefaultNavigationMetrics(groupCount=" + this.groupCount + ", rowCount=" + this.rowCount
                + ", selectedProgramIndex=" + this.selectedProgramIndex + ", selectedProgramCount="
                + this.selectedProgramCount + ")";
    }
}
