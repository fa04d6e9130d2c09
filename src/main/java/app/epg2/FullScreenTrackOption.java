/*
 * One entry in the track menu: a display label, a Media3 Tracks.Group, a track index and whether
 * the entry is selected. Equality and text output use all four fields.
 */
package app.epg2;

public final class FullScreenTrackOption {
    public final androidx.media3.common.Tracks.Group group;
    public final boolean selected;
    public final String label;
    public final int trackIndex;

    /**
     * Arguments come in the order label, group, index, selected, which differs from the field
     * declaration order.
     */
    public FullScreenTrackOption(String label, androidx.media3.common.Tracks.Group group, int i, boolean z) {
        this.label = label;
        this.group = group;
        this.trackIndex = i;
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenTrackOption)) {
            return false;
        }
        FullScreenTrackOption fullScreenTrackOption = (FullScreenTrackOption) obj;
        if (!E4.k_2.a(this.label, fullScreenTrackOption.label) || !E4.k_2.a(this.group, fullScreenTrackOption.group) || this.trackIndex != fullScreenTrackOption.trackIndex || this.selected != fullScreenTrackOption.selected) {
            return false;
        }
        return true;
    }

    /**
     * A null group contributes 0. label is dereferenced, so it must not be null.
     */
    @Override
    public final int hashCode() {
        return (this.selected ? 1231 : 1237) + (((((this.group == null ? 0 : this.group.hashCode()) + (this.label.hashCode() * 31)) * 31) + this.trackIndex) * 31);
    }

    @Override
    public final String toString() {
        return "FullScreenTrackOption(label=" + this.label + ", group=" + this.group + ", trackIndex=" + this.trackIndex + ", selected=" + this.selected + ")";
    }
}
