/*
 * Immutable value for one track choice: a label, the media3 Tracks.Group it belongs to, an index
 * within that group and a selected flag. Equality and hashing use all four fields.
 */
package app.ondemand;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Tracks;

public final class TrackOption {
    public final String label;
    public final Tracks.Group group;
    public final int trackIndex;
    public final boolean selected;

    public TrackOption(String label, Tracks.Group group, int trackIndex, boolean selected) {
        this.label = label;
        this.group = group;
        this.trackIndex = trackIndex;
        this.selected = selected;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackOption)) {
            return false;
        }
        TrackOption trackOption = (TrackOption) other;
        // areEqual lets label and group be null on either side; trackIndex and selected compare
        // directly.
        return Intrinsics.areEqual(this.label, trackOption.label) && Intrinsics.areEqual(this.group, trackOption.group) && this.trackIndex == trackOption.trackIndex && this.selected == trackOption.selected;
    }

    public final int hashCode() {
        // label must be non-null here or hashCode throws NullPointerException. A null group adds
        // 0, and the boolean adds 1231 or 1237 as Boolean.hashCode does, each folded in with the
        // multiplier 31.
        int result = this.label.hashCode() * 31;
        Tracks.Group trackGroupInfo = this.group;
        return ((((result + (trackGroupInfo == null ? 0 : trackGroupInfo.hashCode())) * 31) + this.trackIndex) * 31) + (this.selected ? 1231 : 1237);
    }

    public final String toString() {
        return "VodPlayerTrackOption(label=" + this.label + ", group=" + this.group + ", trackIndex=" + this.trackIndex + ", selected=" + this.selected + ")";
    }
}
