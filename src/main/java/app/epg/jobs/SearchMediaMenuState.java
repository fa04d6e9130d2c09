/*
 * Immutable menu state for one SearchMediaTarget: the target, its entry list and the index of the
 * selected entry, with value equality over all three fields.
 */
package app.epg.jobs;

import app.ui.CollectionUtils;

import app.util.DensityUtils;

import java.util.List;

public final class SearchMediaMenuState {
	public final SearchMediaTarget target;
	public final List entries;
	public final int selectedIndex;

	public SearchMediaMenuState(SearchMediaTarget searchMediaTarget, List list, int index) {
		this.target = searchMediaTarget;
		this.entries = list;
		this.selectedIndex = index;
	}

	/**
	 * Returns a new state that keeps the given state's target and entries and replaces only
	 * selectedIndex. The same list reference is passed into the new state, so both states share
	 * it.
	 */
	public static SearchMediaMenuState copy(SearchMediaMenuState searchMediaMenuState, int index) {
		SearchMediaTarget searchMediaTarget = searchMediaMenuState.target;
		E4.k_2.f("target", searchMediaTarget);
		List list = searchMediaMenuState.entries;
		E4.k_2.f("entries", list);
		return new SearchMediaMenuState(searchMediaTarget, list, index);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchMediaMenuState)) {
			return false;
		}
		SearchMediaMenuState searchMediaMenuState = (SearchMediaMenuState) obj;
		return E4.k_2.a(this.target, searchMediaMenuState.target) && E4.k_2.a(this.entries, searchMediaMenuState.entries) && this.selectedIndex == searchMediaMenuState.selectedIndex;
	}

	public final int hashCode() {
		// The hash starts from target, folds in entries through DensityUtils.combineHash and adds
		// selectedIndex last. It uses the same three fields that equals compares.
		return DensityUtils.combineHash(this.target.hashCode() * 31, 31, this.entries) + this.selectedIndex;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("SearchMediaMenuState(target=");
		sb.append(this.target);
		sb.append(", entries=");
		sb.append(this.entries);
		sb.append(", selectedIndex=");
		return CollectionUtils.appendWithSuffix(sb, this.selectedIndex, ")");
	}
}
