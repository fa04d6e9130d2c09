/*
 * Identifies a media item to act on: a BuiltInCatalog kind plus an optional VOD item and an
 * optional series item, with value equality over all three.
 */
package app.epg.jobs;

import app.sync.SeriesSearchItem;
import app.sync.VodSearchItem;

public final class SearchMediaTarget {
	public final BuiltInCatalog kind;
	public final VodSearchItem vod;
	public final SeriesSearchItem series;

	/**
	 * Bits in mask force a field to null whatever argument is passed: bit 2 clears vod and bit 4
	 * clears series. For example, mask 6 leaves only kind set, while mask 0 keeps both arguments.
	 */
	public SearchMediaTarget(BuiltInCatalog builtInCatalog, VodSearchItem vodSearchItem, SeriesSearchItem seriesSearchItem, int mask) {
		this.kind = builtInCatalog;
		this.vod = (mask & 2) != 0 ? null : vodSearchItem;
		this.series = (mask & 4) != 0 ? null : seriesSearchItem;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchMediaTarget)) {
			return false;
		}
		SearchMediaTarget searchMediaTarget = (SearchMediaTarget) obj;
		return this.kind == searchMediaTarget.kind && E4.k_2.a(this.vod, searchMediaTarget.vod) && E4.k_2.a(this.series, searchMediaTarget.series);
	}

	public final int hashCode() {
		int hashCode = this.kind.hashCode() * 31;
		VodSearchItem vodSearchItem = this.vod;
		// Null fields hash as 0, so two equal targets that both lack an item still produce the
		// same hash.
		int hashCode2 = (hashCode + (vodSearchItem == null ? 0 : vodSearchItem.hashCode())) * 31;
		SeriesSearchItem seriesSearchItem = this.series;
		return hashCode2 + (seriesSearchItem != null ? seriesSearchItem.hashCode() : 0);
	}

	public final String toString() {
		return "SearchMediaTarget(kind=" + this.kind + ", vod=" + this.vod + ", series=" + this.series + ")";
	}
}
