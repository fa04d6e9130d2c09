/*
 * Orders IndexedValue entries that wrap TimedProgram values by the program's start time alone, so
 * equal starts compare as 0. SpanLayoutCache builds its sort order on it before making spans.
 */
package epg.navigation;

import kotlin.collections.IndexedValue;

import Comparisons.ComparisonUtils;

import app.live.TimedProgram;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator {
	public final int compare(Object t1, Object t2) {
		return ComparisonUtils.compareValues(
				((TimedProgram) ((kotlin.collections.IndexedValue) t1).getValue()).startMs,
				((TimedProgram) ((kotlin.collections.IndexedValue) t2).getValue()).startMs);
	}
}
