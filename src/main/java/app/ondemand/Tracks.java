/*
 * Value holder for a track type, its option list and the selected index, with equality and hashing
 * over all three fields.
 */
package app.ondemand;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Tracks implements SelectionInfo {
    public final int trackType;
    public final List options;
    public final int selectedIndex;


    public Tracks(int i, int i2, List list) {
        trackType = i;
        options = list;
        selectedIndex = i2;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tracks)) {
            return false;
        }
        Tracks list = (Tracks) obj;
        return trackType == list.trackType && Intrinsics.areEqual(options, list.options) && selectedIndex == list.selectedIndex;
    }

    public int hashCode() {
        // Standard 31-multiplier combination: trackType 2, an empty options list (hash 1) and
        // selectedIndex 3 give (2*31+1)*31+3 = 1956.
        return (trackType * 31 + options.hashCode()) * 31 + selectedIndex;
    }

    public String toString() {
        return "Tracks(trackType=" + trackType + ", options=" + options + ", selectedIndex=" + selectedIndex + ")";
    }
}
