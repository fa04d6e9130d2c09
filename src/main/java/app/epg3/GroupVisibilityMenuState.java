/*
 * Immutable state of a show/hide groups menu: a list of GroupVisibilityMenuItem, the selected row,
 * an optional bulk-toggle row before the groups and an optional footer row after them. With the
 * bulk toggle on, row 0 is the toggle, rows 1 to size are groups, and the footer, if any, comes
 * next. lastGroupIndex remembers the last selected group row, so moving off the toggle returns
 * there. Every change returns a new instance through copy, whose mask bits choose which fields
 * keep their old values.
 */
package app.epg3;

import app.ui.CollectionUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.layout.ComposeNode;

public final class GroupVisibilityMenuState {
    public final List items;
    public final int selectedIndex;
    public final String title;
    public final String footerLabel;
    public final boolean bulkToggleEnabled;
    public final int lastGroupIndex;

    // Fills in the defaults for every parameter whose bit is set in mask.
    public GroupVisibilityMenuState(ArrayList list, int selectedIndex, String title, String footerLabel, boolean bulkToggleEnabled, int lastGroupIndex, int mask) {
        // Bits 1 and 2 are not read, so the list and selectedIndex are always taken as passed.
        // Example: mask 60 (4+8+16+32) gives the default title and footer, bulk toggle off, and
        // lastGroupIndex equal to selectedIndex.
        this(list, selectedIndex, (mask & 4) != 0 ? "Show / Hide Groups" : title, (mask & 8) != 0 ? "Settings" : footerLabel,
                (mask & 16) != 0 ? false : bulkToggleEnabled, (mask & 32) != 0 ? selectedIndex : lastGroupIndex);
    }

    public GroupVisibilityMenuState(List items, int selectedIndex, String title, String footerLabel, boolean bulkToggleEnabled, int lastGroupIndex) {
        // Only the title is checked here; items is checked in copy but not on this path.
        Intrinsics.checkNotNullParameter(title, "title");
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.footerLabel = footerLabel;
        this.bulkToggleEnabled = bulkToggleEnabled;
        this.lastGroupIndex = lastGroupIndex;
    }

    /**
     * Bit 1 keeps the old items, bit 2 the old selectedIndex and bit 32 the old lastGroupIndex;
     * title, footer and bulk flag are always carried over. Example: mask 61 keeps items and
     * lastGroupIndex and takes i as the new selection, while 29 keeps items and takes both i and
     * i2.
     */
    public static GroupVisibilityMenuState copy(GroupVisibilityMenuState state, ArrayList list, int i, int i2, int mask) {
        List newItems = list;
        if ((mask & 1) != 0) {
            newItems = state.items;
        }
        if ((mask & 2) != 0) {
            i = state.selectedIndex;
        }
        String title = state.title;
        String footerLabel = state.footerLabel;
        boolean enabled = state.bulkToggleEnabled;
        if ((mask & 32) != 0) {
            i2 = state.lastGroupIndex;
        }
        state.getClass();
        Intrinsics.checkNotNullParameter(newItems, "items");
        Intrinsics.checkNotNullParameter(title, "title");
        return new GroupVisibilityMenuState(newItems, i, title, footerLabel, enabled, i2);
    }

    public final GroupVisibilityMenuState resetSelection() {
        // With the bulk toggle on, selection moves to row 0 (the toggle) and lastGroupIndex is
        // kept, so the next step can return to that group. Without the toggle the same instance is
        // returned.
        return this.bulkToggleEnabled ? copy(this, null, 0, 0, 61) : this;
    }

    /**
     * Returns true when no item is visible, including when the list is empty.
     */
    public final boolean allDeselected() {
        Iterable<GroupVisibilityMenuItem> iterable = items;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (GroupVisibilityMenuItem item : iterable) {
                if (item.visible) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int countWithBulkToggle() {
        // Rows before the footer: the groups plus one for the toggle when it is enabled.
        return this.items.size() + (this.bulkToggleEnabled ? 1 : 0);
    }

    public final int countWithFooter() {
        // Total selectable rows; a null footerLabel means there is no footer row.
        return countWithBulkToggle() + (this.footerLabel != null ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupVisibilityMenuState that)) {
            return false;
        }
        Iterable<GroupVisibilityMenuItem> items = that.items;
        if (!Intrinsics.areEqual(this.items, items)) {
            return false;
        }
        if (selectedIndex != that.selectedIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(footerLabel, that.footerLabel)) {
            return false;
        }
        if (bulkToggleEnabled != that.bulkToggleEnabled) {
            return false;
        }
        return lastGroupIndex == that.lastGroupIndex;
    }

    public final GroupVisibilityMenuState selectNext() {
        // With no rows at all there is nothing to select, so the state is returned unchanged.
        if (countWithFooter() <= 0) {
            return this;
        }
        int i = this.selectedIndex;
        boolean b = this.bulkToggleEnabled;
        Integer groupIndex = b ? 1 : 0;

        // Leaving the toggle row restores lastGroupIndex when it is a valid group row; otherwise
        // it goes to the first group (1) if any exist, then to the footer index if there is a
        // footer, else to 0. Example: three groups with lastGroupIndex 2 gives 2, while
        // lastGroupIndex 0 falls back to 1.
        if (b && i == 0) {
            Integer lastGroupIndex = this.lastGroupIndex;

            Integer groupIndex2 = lastGroupIndex.intValue() < countWithBulkToggle() && groupIndex <= lastGroupIndex ? lastGroupIndex : null;

            if (groupIndex2 == null) {
                groupIndex2 = groupIndex;

                if (this.items.isEmpty()) groupIndex2 = null;

                if (groupIndex2 == null) {
                    Integer bulkToggleEnabled = countWithBulkToggle();
                    if (this.footerLabel == null) bulkToggleEnabled = null;

                    groupIndex2 = bulkToggleEnabled != null ? bulkToggleEnabled.intValue() : 0;
                }
            }
            return withSelectedIndex(groupIndex2);
        } else {
            // Every other row steps forward and wraps. Example: toggle, three groups and a footer
            // make five rows, so index 4 goes to 0.
            return withSelectedIndex((i + 1) % countWithFooter());
        }
    }

    public final GroupVisibilityMenuState withSelectedIndex(int index) {
        // lastGroupIndex is updated only when the new index is a group row. Toggle and footer rows
        // leave it as it was, which is what selectNext relies on.
        return copy(this, null, index, index < countWithBulkToggle() && (this.bulkToggleEnabled ? 1 : 0) <= index ? index : this.lastGroupIndex, 29);
    }

    public final GroupVisibilityMenuState toggleAll() {
        Iterable<GroupVisibilityMenuItem> iterable = items;
        // allDeselected is evaluated for each item against the unchanged list, so all items get
        // the same flag: true exactly when none was visible before. Mask 60 then resets the
        // selection to 0 and keeps lastGroupIndex.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (GroupVisibilityMenuItem item : iterable) {
            arrayList.add(GroupVisibilityMenuItem.copy$default(item, allDeselected()));
        }
        return copy(this, arrayList, 0, 0, 60);
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals with multiplier 31; 1231 and 1237 match
        // Boolean.hashCode for true and false.
        int m = ComposeNode.hashWith((items.hashCode() * 31 + selectedIndex) * 31, 31, title);
        String footer = footerLabel;
        return ((m + (footer == null ? 0 : footer.hashCode())) * 31 + (bulkToggleEnabled ? 1231 : 1237)) * 31 + lastGroupIndex;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupVisibilityMenuState(items=");
        sb.append(items);
        sb.append(", selectedIndex=");
        sb.append(selectedIndex);
        sb.append(", title=");
        sb.append(title);
        sb.append(", footerLabel=");
        sb.append(footerLabel);
        sb.append(", bulkToggleEnabled=");
        sb.append(bulkToggleEnabled);
        sb.append(", lastGroupIndex=");
        return CollectionUtils.appendSuffix(sb, lastGroupIndex, ")");
    }
}
