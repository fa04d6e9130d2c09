/*
 * Immutable menu entry pairing a MenuAction with its LongPressMenuItem and an optional string
 * payload, with value equality over all three fields.
 */
package app.epg.jobs;

import app.epg3.LongPressMenuItem;

import app.util.DensityUtils;

public final class SearchSlotMenuEntry {
	public final MenuAction action;
	public final LongPressMenuItem item;
	public final String payload;

	public SearchSlotMenuEntry(MenuAction slotAction, LongPressMenuItem longPressMenuItem, String str) {
		this.action = slotAction;
		this.item = longPressMenuItem;
		this.payload = str;
	}

	public final LongPressMenuItem getItem() {
		return this.item;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchSlotMenuEntry)) {
			return false;
		}
		SearchSlotMenuEntry searchSlotMenuEntry = (SearchSlotMenuEntry) obj;
		// action is compared by reference, while item and payload are compared through E4.k_2.a.
		return this.action == searchSlotMenuEntry.action && E4.k_2.a(this.item, searchSlotMenuEntry.item) && E4.k_2.a(this.payload, searchSlotMenuEntry.payload);
	}

	public final int hashCode() {
		// The hash folds in action, item and then payload with factor 31. A null payload
		// contributes 0, but action and item must be non-null. For example, a null payload gives
		// (item hash + action hash * 31) * 31.
		int hashCode = (this.item.hashCode() + (this.action.hashCode() * 31)) * 31;
		String str = this.payload;
		return hashCode + (str == null ? 0 : str.hashCode());
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("SearchSlotMenuEntry(action=");
		sb.append(this.action);
		sb.append(", item=");
		sb.append(this.item);
		sb.append(", payload=");
		return DensityUtils.appendWithSuffix(sb, this.payload, ")");
	}
}
