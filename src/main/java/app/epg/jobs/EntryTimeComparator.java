/*
 * Orders entries first by a supplied StateComparator. Ties are then broken by whether each entry's
 * item list has a slot for which CursorUtil.isAiringAt holds at a time fixed at construction. Both
 * arguments must be ActionType objects whose items are LiveSearchItem, or the casts fail.
 */
package app.epg.jobs;

import app.ondemand.StateComparator;

import app.channels2.CursorUtil;

import app.sync.LiveSearchItem;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class EntryTimeComparator implements Comparator {
	public final Comparator base;
	public final long nowMs;

	public EntryTimeComparator(StateComparator comparator, long now) {
		this.base = comparator;
		this.nowMs = now;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		// A nonzero result from the base comparator is returned unchanged, so the airing scan runs
		// only on ties.
		int compare = this.base.compare(obj, obj2);
		if (compare != 0) {
			return compare;
		}
		// Ties go to the entry that has a slot airing at the given time.
		List list = ((ActionType) obj).items;
		long now = this.nowMs;
		// The rank defaults to 1 and drops to 0 at the first item airing at now. An empty list, or
		// one with no airing slot, keeps rank 1.
		int notAiring = 1;
		Integer firstRank = Integer.valueOf(notAiring);
		if (!(list instanceof Collection) || !list.isEmpty()) {
			Iterator it = list.iterator();
			while (it.hasNext()) {
				if (CursorUtil.isAiringAt((LiveSearchItem) it.next(), now)) {
					firstRank = 0;
					break;
				}
			}
		}
		List list2 = ((ActionType) obj2).items;
		Integer secondRank = Integer.valueOf(notAiring);
		if (!(list2 instanceof Collection) || !list2.isEmpty()) {
			Iterator it2 = list2.iterator();
			while (it2.hasNext()) {
				if (CursorUtil.isAiringAt((LiveSearchItem) it2.next(), now)) {
					secondRank = 0;
					break;
				}
			}
		}
		return r.m_2.f(firstRank, secondRank);
	}
}
