/*
 * Immutable state of the full-screen track menu: a track type, the list of options and the index
 * of the selected one. A selection change never mutates an instance; withSelectedIndex builds a
 * new state around the same list.
 */
package app.epg2;

import app.ui.CollectionUtils;
import app.util.DensityUtils;
import java.util.List;

public final class FullScreenTrackMenuState {
    public final int trackType;
    public final List<FullScreenTrackOption> options;
    public final int selectedIndex;

    /**
     * The constructor takes selectedIndex before options, unlike the field order and toString, so
     * positional calls must follow this order.
     */
    public FullScreenTrackMenuState(int trackType, int selectedIndex, List<FullScreenTrackOption> options) {
        this.trackType = trackType;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Keeps trackType and the same options list reference and changes only the index. i is not
     * checked against the list size, so i = 5 with three options is stored as given.
     */
    public static FullScreenTrackMenuState withSelectedIndex(FullScreenTrackMenuState state, int i) {
        List<FullScreenTrackOption> list = state.options;
        E4.k_2.f("options", list);
        return new FullScreenTrackMenuState(state.trackType, i, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenTrackMenuState)) {
            return false;
        }
        FullScreenTrackMenuState fullScreenTrackMenuState = (FullScreenTrackMenuState) obj;
        if (this.trackType != fullScreenTrackMenuState.trackType) {
            return false;
        }
        if (E4.k_2.a(this.options, fullScreenTrackMenuState.options) && this.selectedIndex == fullScreenTrackMenuState.selectedIndex) {
            return true;
        }
        return false;
    }

    /**
     * Mixes trackType and options through DensityUtils.combineHash, then adds selectedIndex last.
     */
    @Override
    public final int hashCode() {
        return DensityUtils.combineHash(this.trackType * 31, 31, this.options) + this.selectedIndex;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FullScreenTrackMenuState(trackType=");
        sb.append(this.trackType);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", selectedIndex=");
        return CollectionUtils.appendIntSuffix(sb, this.selectedIndex, ")");
    }
}
