/*
 * Pairs a catalog item with four flags: unlocked, owned directly, unlocked through a pack, and
 * whether purchase is allowed. The pair has value equality over all five fields. The flags are
 * stored as passed, and nothing here derives one flag from another.
 */
package app.theme.remote;

import E4.k_2;

public final class ThemeStoreItemState {
    public final ThemeStoreCatalogItem item;
    public final boolean ownedDirectly;
    public final boolean purchaseAllowed;
    public final boolean unlocked;
    public final boolean unlockedByPack;

    /**
     * No argument is checked; the constructor only stores the values.
     */
    public ThemeStoreItemState(ThemeStoreCatalogItem item, boolean unlocked, boolean ownedDirectly, boolean unlockedByPack, boolean purchaseAllowed) {
        this.item = item;
        this.unlocked = unlocked;
        this.ownedDirectly = ownedDirectly;
        this.unlockedByPack = unlockedByPack;
        this.purchaseAllowed = purchaseAllowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeStoreItemState)) {
            return false;
        }
        ThemeStoreItemState that = (ThemeStoreItemState) other;
        ThemeStoreCatalogItem otherItem = that.item;
        if (!k_2.a(item, otherItem)) {
            return false;
        }
        if (unlocked != that.unlocked) {
            return false;
        }
        if (ownedDirectly != that.ownedDirectly) {
            return false;
        }
        if (unlockedByPack != that.unlockedByPack) {
            return false;
        }
        if (purchaseAllowed != that.purchaseAllowed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1231, which is Boolean.hashCode of true, and switches to 1237 when
        // purchaseAllowed is false. That value is added last, after item and the other three flags
        // have each been folded in with a multiplier of 31. Example: with item hash h and every
        // flag true, the result is (((h*31+1231)*31+1231)*31+1231)*31+1231.
        int last = 1231;
        int k = ((((((item.hashCode() * 31) + (unlocked ? 1231 : 1237)) * 31) + (ownedDirectly ? 1231 : 1237)) * 31) + (unlockedByPack ? 1231 : 1237)) * 31;
        if (!purchaseAllowed) {
            last = 1237;
        }
        return k + last;
    }

    @Override
    public final String toString() {
        return "ThemeStoreItemState(item=" + item + ", unlocked=" + unlocked + ", ownedDirectly=" + ownedDirectly + ", unlockedByPack=" + unlockedByPack + ", purchaseAllowed=" + purchaseAllowed + ")";
    }
}
