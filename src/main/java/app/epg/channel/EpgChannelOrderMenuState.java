/*
 * Holds the immutable state of the channel order menu for one group: the current order mode, the
 * option list and the index of the highlighted option. equals, hashCode and toString are
 * value-based over those four fields.
 */
package app.epg.channel;

import Preconditions.Intrinsics;

import app.util.DensityUtils;

import text.StringBuilderUtils;

import java.util.List;

public final class EpgChannelOrderMenuState {
    public final String groupName;
    public final epg.EpgChannelOrder currentMode;
    public final List options;
    public final int selectedIndex;

    public EpgChannelOrderMenuState(String groupName, epg.EpgChannelOrder currentMode, List options, int selectedIndex) {
        // Only currentMode is null-checked here. hashCode calls groupName.hashCode(), so the group
        // name must be non-null wherever the state is hashed.
        Intrinsics.checkNotNullParameter("currentMode", currentMode);
        this.groupName = groupName;
        this.currentMode = currentMode;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgChannelOrderMenuState)) {
            return false;
        }
        EpgChannelOrderMenuState state = (EpgChannelOrderMenuState) other;
        return Intrinsics.areEqual(this.groupName, state.groupName) && this.currentMode == state.currentMode && Intrinsics.areEqual(this.options, state.options) && this.selectedIndex == state.selectedIndex;
    }

    public final int hashCode() {
        // selectedIndex is added last with no further multiply, so indexes 0 and 1 yield hashes
        // that differ by exactly 1.
        return DensityUtils.hashWithList((this.currentMode.hashCode() + this.groupName.hashCode() * 31) * 31, 31, this.options) + this.selectedIndex;
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("EpgChannelOrderMenuState(groupName=").append(this.groupName).append(", currentMode=").append(this.currentMode).append(", options=").append(this.options).append(", selectedIndex="), this.selectedIndex, ")");
    }
}
