package epg.navigation;

import Collections2.IndexedProgram;

import Comparisons.ComparisonUtils;

import app.live.TimedProgram;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator {
	/**
	 * Both arguments must be IndexedProgram entries wrapping a TimedProgram, or the casts throw
	 * ClassCastException.
	 */
	public final int compare(Object t1, Object t2) {
		return ComparisonUtils.compareValues(
				((TimedProgram) ((IndexedProgram) t1).program).startMs,
				((TimedProgram) ((IndexedProgram) t2).program).startMs);
	}
}
