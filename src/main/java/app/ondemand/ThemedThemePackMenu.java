/*
 * Describes a theme-pack menu as an immutable value: a PageType level, a header, a list of items,
 * the selected index, and optional pack and collection ids. The short constructor fills the ids
 * from a mask, copyWith changes only the selection, and equals, hashCode and toString cover all
 * six fields.
 */
package app.ondemand;

import app.framework.Framework;
import app.support.HashSupport;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemedThemePackMenu {
    public final PageType level;
    public final String header;
    public final List items;
    public final int selectedIndex;
    public final String packId;
    public final String collectionId;

    public ThemedThemePackMenu(PageType kind, String anchor, List labels, int splitAt, String str, int mask) {
        // Bit 16 of mask drops str, so packId becomes null, and collectionId is always null here.
        // For example, mask 16 leaves both ids null, while mask 0 keeps str as packId.
        this(kind, anchor, labels, splitAt, (mask & 16) != 0 ? null : str, null);
    }

    /**
     * Only selectedIndex changes. The other five fields are reused, and level, header and items
     * are checked for null first.
     */
    public static ThemedThemePackMenu copyWith(ThemedThemePackMenu themedThemePackMenu, int i) {
        PageType kind = themedThemePackMenu.level;
        Intrinsics.checkNotNullParameter(kind, "level");
        String anchor = themedThemePackMenu.header;
        Intrinsics.checkNotNullParameter(anchor, "header");
        List labels = themedThemePackMenu.items;
        Intrinsics.checkNotNullParameter(labels, "items");
        return new ThemedThemePackMenu(kind, anchor, labels, i, themedThemePackMenu.packId, themedThemePackMenu.collectionId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemedThemePackMenu)) {
            return false;
        }
        ThemedThemePackMenu themedThemePackMenu = (ThemedThemePackMenu) other;
        // level is compared by identity; the header string and the item list are compared by
        // equality.
        if (this.level != themedThemePackMenu.level || !Intrinsics.areEqual(this.header, themedThemePackMenu.header) || !Intrinsics.areEqual(this.items, themedThemePackMenu.items)) {
            return false;
        }
        if (this.selectedIndex != themedThemePackMenu.selectedIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.packId, themedThemePackMenu.packId) && Intrinsics.areEqual(this.collectionId, themedThemePackMenu.collectionId);
    }

    @Override
    public final int hashCode() {
        int k = (Framework.combineHash(HashSupport.combineHash(this.level.hashCode() * 31, 31, this.header), 31, this.items) + this.selectedIndex) * 31;
        String str = this.packId;
        // Each null id contributes 0 before the next multiplication by 31.
        int iHashCode = (k + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.collectionId;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThemedThemePackMenu(level=");
        sb.append(this.level);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", packId=");
        sb.append(this.packId);
        sb.append(", collectionId=");
        // Framework.finishString receives the builder, the collection id and the closing
        // parenthesis to complete the text.
        return Framework.finishString(sb, this.collectionId, ")");
    }

    /**
     * Only header is checked here; level, items and both ids are stored as given.
     */
    public ThemedThemePackMenu(PageType level, String header, List items, int selectedIndex, String packId, String collectionId) {
        Intrinsics.checkNotNullParameter(header, "header");
        this.level = level;
        this.header = header;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.packId = packId;
        this.collectionId = collectionId;
    }
}
