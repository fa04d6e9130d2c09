/*
 * Immutable navigation cursor for the guide: which focus zone has input, the selected group and
 * row, and an anchor time in milliseconds. The alias fields are filled from the same constructor
 * arguments, so they always match focusZone and selectedRowIndex. New states come from copy, which
 * takes a bitmask choosing which values to keep from an existing state. Equality and hashing use
 * only the four primary values.
 */
package epg.navigation;

import Preconditions.Checks;

public final class NavigationState {
    public final long anchorTimeMs;
    public final ScreenMode focusZone;
    public final int selectedGroupIndex;
    public final int selectedRowIndex;

    /**
     * Only focusZone is checked for null; the two indices and the time are stored as given, so any
     * range rules belong to the callers.
     */
    public NavigationState(ScreenMode focusZone, int selectedGroupIndex, int selectedRowIndex, long anchorTimeMs) {
        Checks.checkNotNull("focusZone", focusZone);
        this.focusZone = focusZone;
        this.selectedGroupIndex = selectedGroupIndex;
        this.selectedRowIndex = selectedRowIndex;
        this.anchorTimeMs = anchorTimeMs;
        this.mode = focusZone;
        this.zone = focusZone;
        this.selectedIndex = selectedRowIndex;
        this.index = selectedRowIndex;
        this.channelIndex = selectedRowIndex;
    }

    // The screens read the focus zone and the selected row under these names too.
    public final ScreenMode mode;
    public final ScreenMode zone;
    public final int selectedIndex;
    public final int index;
    public final int channelIndex;

    /** The copy under the name the guide's key and tune handlers call it by. */
    public static NavigationState copy$default(
            NavigationState state, ScreenMode focusZone, int selectedGroupIndex, int selectedRowIndex, long anchorTimeMs,
            int mask) {
        return copy(state, focusZone, selectedGroupIndex, selectedRowIndex, anchorTimeMs, mask);
    }

    // Each set bit of mask takes the corresponding value from state instead of the argument.
    public static NavigationState copy(
            NavigationState state, ScreenMode focusZone, int selectedGroupIndex, int selectedRowIndex, long anchorTimeMs,
            int mask) {
        // Bits are 1 for the focus zone, 2 for the group, 4 for the row and 8 for the anchor time.
        // For example, mask 13 (1+4+8) keeps the zone, row and time from state and takes only the
        // new selectedGroupIndex; mask 0 takes every argument.
        if ((mask & 1) != 0) {
            focusZone = state.focusZone;
        }
        if ((mask & 2) != 0) {
            selectedGroupIndex = state.selectedGroupIndex;
        }
        if ((mask & 4) != 0) {
            selectedRowIndex = state.selectedRowIndex;
        }
        if ((mask & 8) != 0) {
            anchorTimeMs = state.anchorTimeMs;
        }
        // Throws NullPointerException when state is null, even with mask 0 where no field of state
        // is read.
        state.getClass();
        Checks.checkNotNull("focusZone", focusZone);
        return new NavigationState(focusZone, selectedGroupIndex, selectedRowIndex, anchorTimeMs);
    }

    public ScreenMode getFocusZone() {
        return this.focusZone;
    }

    public int getSelectedRowIndex() {
        return this.selectedRowIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationState)) {
            return false;
        }
        NavigationState that = (NavigationState) other;
        return this.focusZone == that.focusZone
                && this.selectedGroupIndex == that.selectedGroupIndex
                && this.selectedRowIndex == that.selectedRowIndex
                && this.anchorTimeMs == that.anchorTimeMs;
    }

    public int hashCode() {
        int result = this.focusZone.hashCode();
        result = (((result * 31) + this.selectedGroupIndex) * 31) + this.selectedRowIndex;
        // Folds the 64-bit time into 32 bits by XORing its two halves, the same way Long.hashCode
        // does.
        return (result * 31) + (int) (this.anchorTimeMs ^ (this.anchorTimeMs >>> 32));
    }

    public String toString() {
        return "DefaultNavigationState(focusZone=" + this.focusZone + ", selectedGroupIndex=" + this.selectedGroupIndex
                + ", selectedRowIndex=" + this.selectedRowIndex + ", anchorTimeMs=" + this.anchorTimeMs + ")";
    }
}
