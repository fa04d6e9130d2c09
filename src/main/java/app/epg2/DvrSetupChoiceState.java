/*
 * Immutable choice state made of a storage kind, a list of options and the selected position among
 * them. withSelectedIndex returns a copy that shares the same kind and options list and replaces
 * only the index, leaving the original unchanged. equals compares kind by reference, options by
 * list equality and the index by value.
 */
package app.epg2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DvrSetupChoiceState {
    public final StorageType kind;
    public final List options;
    public final int selectedIndex;

    public DvrSetupChoiceState(StorageType kind, List options, int selectedIndex) {
        this.kind = kind;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Nothing here checks the new index against the options list, so a value outside
     * 0..options.size()-1 is stored as given.
     */
    public static DvrSetupChoiceState withSelectedIndex(DvrSetupChoiceState source, int selectedIndex) {
        StorageType kind = source.kind;
        List options = source.options;
        return new DvrSetupChoiceState(kind, options, selectedIndex);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DvrSetupChoiceState)) {
            return false;
        } else {
            DvrSetupChoiceState other = (DvrSetupChoiceState) o;
            StorageType otherKind = other.kind;
            if (this.kind != otherKind) {
                return false;
            } else if (!Intrinsics.areEqual(this.options, other.options)) {
                return false;
            } else {
                return this.selectedIndex == other.selectedIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        int kindHash = this.kind.hashCode();
        List options = this.options;
        int selectedIndex = this.selectedIndex;
        // The hash is (kind*31 + options)*31 + selectedIndex, so moving the selection from 1 to 2
        // raises the hash by exactly 1.
        return (kindHash * 31 + options.hashCode()) * 31 + selectedIndex;
    }

    @Override
    public final String toString() {
        StorageType kind = this.kind;
        List options = this.options;
        int selectedIndex = this.selectedIndex;
        return "DvrSetupChoiceState(kind=" + kind + ", options=" + options + ", selectedIndex=" + selectedIndex + ")";
    }
}
