/*
 * Immutable pair of a BackupOperation and the LongPressMenuItem it is shown with, with value
 * equality.
 */
package app.epg.jobs;

import app.epg3.LongPressMenuItem;

public final class SearchMediaMenuEntry {
	public final BackupOperation action;
	public final LongPressMenuItem item;

	public SearchMediaMenuEntry(BackupOperation backupOperation, LongPressMenuItem longPressMenuItem) {
		this.action = backupOperation;
		this.item = longPressMenuItem;
	}

	public final LongPressMenuItem getItem() {
		return this.item;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchMediaMenuEntry)) {
			return false;
		}
		SearchMediaMenuEntry searchMediaMenuEntry = (SearchMediaMenuEntry) obj;
		// action is compared by reference, which is the same as equality for enum constants; item
		// is compared through E4.k_2.a.
		return this.action == searchMediaMenuEntry.action && E4.k_2.a(this.item, searchMediaMenuEntry.item);
	}

	public final int hashCode() {
		// Both fields are dereferenced, so a null action or a null item makes hashCode throw
		// NullPointerException.
		return this.item.hashCode() + (this.action.hashCode() * 31);
	}

	public final String toString() {
		return "SearchMediaMenuEntry(action=" + this.action + ", item=" + this.item + ")";
	}
}
