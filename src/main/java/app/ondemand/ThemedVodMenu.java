/*
 * Immutable menu state for one card: its item list, selected index, level, optional collection
 * kind and optional custom group id. The mask constructor fills in defaults. copy$default builds a
 * changed copy that keeps the card, the collection and the custom group id. equals, hashCode and
 * toString all cover the same six fields.
 */
package app.ondemand;

import app.sync.OnDemandCard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedVodMenu {
    public final List items;
    public final String customGroupId;
    public final int selectedIndex;
    public final OnDemandCard card;
    public final GroupKind collection;
    public final AppActionMappings level;

    // Bits of the mask select the default selected index and level.
    public ThemedVodMenu(OnDemandCard card, List items, int selectedIndex, AppActionMappings level, GroupKind collection, int i) {
        // Bit 4 forces index 0 and bit 8 forces level ROOT, and customGroupId is always null on
        // this path. Example: mask 12 gives index 0 and level ROOT whatever was passed in.
        this(card, items, (i & 4) != 0 ? 0 : selectedIndex, (i & 8) != 0 ? AppActionMappings.ROOT : level, collection, null);
    }

    /**
     * card, items and level must be non-null. collection and customGroupId may be null.
     */
    public ThemedVodMenu(OnDemandCard card, List items, int selectedIndex, AppActionMappings level, GroupKind collection, String customGroupId) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(level, "level");
        this.card = card;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.level = level;
        this.collection = collection;
        this.customGroupId = customGroupId;
    }

    /**
     * Mask bit 2 keeps the current items and bit 8 keeps the current level. The selected index
     * always comes from i, never from the original. Example: mask 10 keeps both the items and the
     * level and changes only the index.
     */
    public static ThemedVodMenu copy$default(ThemedVodMenu themedVodMenu, java.util.List list, int i, AppActionMappings appActionMappings, int i2) {
        List items = (i2 & 2) != 0 ? themedVodMenu.items : list;
        AppActionMappings level = (i2 & 8) != 0 ? themedVodMenu.level : appActionMappings;
        OnDemandCard card = themedVodMenu.card;
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(level, "level");
        return new ThemedVodMenu(card, items, i, level, themedVodMenu.collection, themedVodMenu.customGroupId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemedVodMenu)) {
            return false;
        }
        ThemedVodMenu themedVodMenu = (ThemedVodMenu) obj;
        if (!Intrinsics.areEqual(this.card, themedVodMenu.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, themedVodMenu.items)) {
            return false;
        }
        if (this.selectedIndex != themedVodMenu.selectedIndex) {
            return false;
        }
        // level and collection are compared with !=, so equal menus need the same instances for
        // both.
        if (this.level != themedVodMenu.level) {
            return false;
        }
        if (this.collection != themedVodMenu.collection) {
            return false;
        }
        return Intrinsics.areEqual(this.customGroupId, themedVodMenu.customGroupId);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order as in equals, with a multiplier of 31. A null
        // collection or customGroupId adds 0, so equal objects always produce equal hashes.
        int iHashCode = (this.level.hashCode() + ((N2.p_2.k(this.card.hashCode() * 31, 31, this.items) + this.selectedIndex) * 31)) * 31;
        GroupKind collection = this.collection;
        int iHashCode2 = (iHashCode + (collection == null ? 0 : collection.hashCode())) * 31;
        String str2 = this.customGroupId;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThemedVodMenu(card=");
        sb.append(this.card);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", collection=");
        sb.append(this.collection);
        sb.append(", customGroupId=");
        return N2.p_2.t(sb, this.customGroupId, ")");
    }
}
