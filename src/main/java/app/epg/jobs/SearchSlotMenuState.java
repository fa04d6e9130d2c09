/*
 * Immutable menu state for one LiveSearchItem slot. It holds flags for whether this is the current
 * slot and whether it has program data, the entry list, the selected index and a SearchLevel. copy
 * builds the next state from an existing one and always keeps the slot and both flags.
 */
package app.epg.jobs;

import java.util.List;

import app.sync.LiveSearchItem;

import app.util.DensityUtils;

public final class SearchSlotMenuState {
	public final LiveSearchItem slot;
	public final boolean isNowSlot;
	public final boolean hasProgramData;
	public final List<SearchSlotMenuEntry> entries;
	public final int selectedIndex;
	public final SearchLevel level;

	/**
	 * entries and level are passed to E4.k_2.f before being stored; slot is not.
	 */
	public SearchSlotMenuState(LiveSearchItem liveSearchItem, boolean nowSlot, boolean programData, List list, int index, SearchLevel searchLevel) {
		E4.k_2.f("entries", list);
		E4.k_2.f("level", searchLevel);
		this.slot = liveSearchItem;
		this.isNowSlot = nowSlot;
		this.hasProgramData = programData;
		this.entries = list;
		this.selectedIndex = index;
		this.level = searchLevel;
	}

	/**
	 * Mask bit 8 keeps the old entries and ignores newEntries, and bit 32 keeps the old level and
	 * ignores searchLevel. index always comes from the argument. For example, copy(s, null, 3,
	 * null, 40) keeps the entries and level of s and selects index 3.
	 */
	public static SearchSlotMenuState copy(SearchSlotMenuState searchSlotMenuState, java.util.List newEntries, int index, SearchLevel searchLevel, int mask) {
		LiveSearchItem liveSearchItem = searchSlotMenuState.slot;
		boolean nowSlot = searchSlotMenuState.isNowSlot;
		boolean programData = searchSlotMenuState.hasProgramData;
		List list = (mask & 8) != 0 ? searchSlotMenuState.entries : newEntries;
		SearchLevel searchLevel2 = (mask & 32) != 0 ? searchSlotMenuState.level : searchLevel;
		searchSlotMenuState.getClass();
		E4.k_2.f("slot", liveSearchItem);
		E4.k_2.f("entries", list);
		E4.k_2.f("level", searchLevel2);
		return new SearchSlotMenuState(liveSearchItem, nowSlot, programData, list, index, searchLevel2);
	}

	public final boolean hasProgramData() {
		return this.hasProgramData;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchSlotMenuState)) {
			return false;
		}
		SearchSlotMenuState searchSlotMenuState = (SearchSlotMenuState) obj;
		return E4.k_2.a(this.slot, searchSlotMenuState.slot) && this.isNowSlot == searchSlotMenuState.isNowSlot && this.hasProgramData == searchSlotMenuState.hasProgramData && E4.k_2.a(this.entries, searchSlotMenuState.entries) && this.selectedIndex == searchSlotMenuState.selectedIndex && this.level == searchSlotMenuState.level;
	}

	public final int hashCode() {
		// Booleans hash as 1231 and 1237, as Boolean.hashCode does. The fields fold in declaration
		// order with factor 31, and level is added last without a multiplier.
		return this.level.hashCode() + ((DensityUtils.combineHash(((((this.slot.hashCode() * 31) + (this.isNowSlot ? 1231 : 1237)) * 31) + (this.hasProgramData ? 1231 : 1237)) * 31, 31, this.entries) + this.selectedIndex) * 31);
	}

	public final String toString() {
		return "SearchSlotMenuState(slot=" + this.slot + ", isNowSlot=" + this.isNowSlot + ", hasProgramData=" + this.hasProgramData + ", entries=" + this.entries + ", selectedIndex=" + this.selectedIndex + ", level=" + this.level + ")";
	}
}
