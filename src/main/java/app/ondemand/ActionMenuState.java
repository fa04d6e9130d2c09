/*
 * Immutable state of an action menu opened on one on-demand card: the card, its menu items, the
 * selected index, the menu level, an optional group kind and an optional custom group id. New
 * states come from copy. copy starts from an existing state and replaces only the fields whose
 * mask bit is clear, so card and customGroupId carry over unchanged from step to step. Equality,
 * hashing and text all cover the six fields.
 */
package app.ondemand;

import app.sync.OnDemandCard;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActionMenuState {
    public final GroupKind collection;
    public final OnDemandCard card;
    public final String customGroupId;
    public final MenuLevel level;
    public final int selectedIndex;
    /**
     * Kept by reference as passed in, so later changes to that list show through this state.
     */
    public final List items;

    public ActionMenuState(OnDemandCard onDemandCard, List list, int i, MenuLevel menuLevel, GroupKind groupKind, String str) {
        E4.k_2.f("card", onDemandCard);
        E4.k_2.f("level", menuLevel);
        this.card = onDemandCard;
        this.items = list;
        this.selectedIndex = i;
        this.level = menuLevel;
        this.collection = groupKind;
        this.customGroupId = str;
    }

    /**
     * A set bit in i2 keeps the original field: 2 keeps items, 4 selectedIndex, 8 level and 16
     * collection. A clear bit takes the argument as given, even null. For example, i2 = 2|8|16 =
     * 26 with i = 3 keeps items, level and collection and moves the selection to 3.
     */
    public static ActionMenuState copy(ActionMenuState actionMenuState, ArrayList arrayList, int i, MenuLevel menuLevel, GroupKind groupKind, int i2) {
        List list = (i2 & 2) != 0 ? actionMenuState.items : arrayList;
        int i3 = (i2 & 4) != 0 ? actionMenuState.selectedIndex : i;
        MenuLevel menuLevel2 = (i2 & 8) != 0 ? actionMenuState.level : menuLevel;
        GroupKind groupKind2 = (i2 & 16) != 0 ? actionMenuState.collection : groupKind;
        // card and customGroupId have no mask bit and always come from the original.
        OnDemandCard onDemandCard = actionMenuState.card;
        E4.k_2.f("card", onDemandCard);
        E4.k_2.f("items", list);
        E4.k_2.f("level", menuLevel2);
        return new ActionMenuState(onDemandCard, list, i3, menuLevel2, groupKind2, actionMenuState.customGroupId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMenuState)) {
            return false;
        }
        ActionMenuState actionMenuState = (ActionMenuState) obj;
        if (!E4.k_2.a(this.card, actionMenuState.card)) {
            return false;
        }
        if (!E4.k_2.a(this.items, actionMenuState.items)) {
            return false;
        }
        return this.selectedIndex == actionMenuState.selectedIndex && this.level == actionMenuState.level && this.collection == actionMenuState.collection && E4.k_2.a(this.customGroupId, actionMenuState.customGroupId);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. A null collection or
        // customGroupId adds 0, while level is hashed without a null check.
        int hash = (this.level.hashCode() + ((DensityUtils.combineHash(this.card.hashCode() * 31, 31, this.items) + this.selectedIndex) * 31)) * 31;
        GroupKind groupKind = this.collection;
        int hash2 = (hash + (groupKind == null ? 0 : groupKind.hashCode())) * 31;
        String str = this.customGroupId;
        return hash2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnDemandActionMenuState(card=");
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
        return DensityUtils.appendValue(sb, this.customGroupId, ")");
    }
}
