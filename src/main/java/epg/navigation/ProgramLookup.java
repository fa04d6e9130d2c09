/*
 * Resolves which program in a channel's list should be selected for a given moment. findNearest
 * works on the raw list by binary search on start times. select first asks SpanLayoutCache for
 * non-overlapping spans clipped to a time window and matches against those; it falls back to
 * findNearest when the window holds nothing and gaps are not allowed. Both return a
 * ResolvedSelection whose index is -1 when nothing is chosen. logTiming writes a one-line timing
 * message to the Android debug log.
 */
package epg.navigation;

import Preconditions.Checks;

import Collections2.CollectionUtils;
import Collections2.ListUtils;

import Text.StringUtils;

import app.live.TimedProgram;

import app.theme.AnalyticsContext;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

public final class ProgramLookup {

	/**
	 * Returns the program containing timeMs, or otherwise the one whose interval lies closest,
	 * with ties going to the earlier program; programs must be sorted by startMs. Example with
	 * [0,10) and [20,30): time 14 gives left 1 and distances 4 against 6, so index 0; time 16
	 * gives 6 against 4, so index 1.
	 */
	public static ResolvedSelection findNearest(long timeMs, List programs) {
		Checks.checkNotNull("programs", programs);

		int index;

		if (programs.isEmpty()) {
			index = -1;
		} else {
			int left = 0;
			int right = ListUtils.lastIndex(programs);

			while (left <= right) {
				// The unsigned shift keeps the midpoint correct even if left + right overflows
				// int.
				int middle = (left + right) >>> 1;

				if (((TimedProgram) programs.get(middle)).startMs <= timeMs) {
					left = middle + 1;
				} else {
					right = middle - 1;
				}
			}

			// left is the first program starting after timeMs; the one before it is the previous candidate.
			int nextIndex = Math.min(left, ListUtils.lastIndex(programs));
			// If timeMs precedes every start, left is 0 and both indices are 0; if it follows
			// every start, both are the last index.
			int candidate = Math.max(0, left - 1);

			TimedProgram previous = (TimedProgram) programs.get(candidate);
			boolean previousContainsTime =
					previous.startMs <= timeMs && timeMs < previous.endMs;

			int containingIndex = candidate;

			if (!previousContainsTime) {
				TimedProgram next = (TimedProgram) programs.get(nextIndex);

				boolean nextContainsTime =
						next.startMs <= timeMs && timeMs < next.endMs;

				if (nextContainsTime) {
					containingIndex = nextIndex;
				} else {
					long previousDistance;
					long nextDistance;

					// Distance is zero inside the interval and otherwise the gap to the nearer
					// edge. Because the end is exclusive, a timeMs equal to endMs lies outside yet
					// measures 0, so it wins a tie.
					if (timeMs < previous.startMs) {
						previousDistance = Math.abs(previous.startMs - timeMs);
					} else if (timeMs >= previous.endMs) {
						previousDistance = Math.abs(timeMs - previous.endMs);
					} else {
						previousDistance = 0L;
					}

					if (timeMs < next.startMs) {
						nextDistance = Math.abs(next.startMs - timeMs);
					} else if (timeMs >= next.endMs) {
						nextDistance = Math.abs(timeMs - next.endMs);
					} else {
						nextDistance = 0L;
					}

					containingIndex = previousDistance <= nextDistance
							? candidate
							: nextIndex;
				}
			}

			index = containingIndex;
		}

		return new ResolvedSelection(
				index,
				(TimedProgram) CollectionUtils.getOrNull(index, programs)
		);
	}

	/**
	 * Picks among the spans clipped to [startMs, endMs): the span containing timeMs or, when none
	 * does and allowGap is false, the nearest span. With allowGap true and no containing span, the
	 * result is index -1 with a null program. The index returned is the span's sourceIndex in
	 * programs, not its position among the spans.
	 */
	public static ResolvedSelection select(
			List programs,
			long timeMs,
			long startMs,
			long endMs,
			boolean allowGap
	) {
		Checks.checkNotNull("programs", programs);

		List spans = SpanLayoutCache.INSTANCE.getSpans(programs, startMs, endMs);

		// The unclipped list is searched instead, so programs outside the window or with zero
		// length can still be returned.
		if (spans.isEmpty() && !allowGap) {
			return findNearest(timeMs, programs);
		}

		ProgramSpan exactMatch = null;
		Iterator spanIterator = spans.iterator();

		while (spanIterator.hasNext()) {
			ProgramSpan span = (ProgramSpan) spanIterator.next();

			if (span.startMs <= timeMs && timeMs < span.endMs) {
				exactMatch = span;
				break;
			}
		}

		ProgramSpan selectedSpan = exactMatch;

		// Without an exact match, fall back to the closest span unless gaps are allowed.
		if (selectedSpan == null && !allowGap) {
			selectedSpan = null;

			Iterator iterator = spans.iterator();

			if (iterator.hasNext()) {
				selectedSpan = (ProgramSpan) iterator.next();

				while (iterator.hasNext()) {
					ProgramSpan next = (ProgramSpan) iterator.next();

					long currentDistance;

					if (timeMs < selectedSpan.startMs) {
						currentDistance = selectedSpan.startMs - timeMs;
					} else if (timeMs >= selectedSpan.endMs) {
						currentDistance = timeMs - selectedSpan.endMs;
					} else {
						currentDistance = 0L;
					}

					long nextDistance;

					if (timeMs < next.startMs) {
						nextDistance = next.startMs - timeMs;
					} else if (timeMs >= next.endMs) {
						nextDistance = timeMs - next.endMs;
					} else {
						nextDistance = 0L;
					}

					// The strict comparison keeps the earlier span when distances are equal.
					if (currentDistance > nextDistance) {
						selectedSpan = next;
					}
				}
			}
		}

		return new ResolvedSelection(
				selectedSpan != null ? selectedSpan.sourceIndex : -1,
				selectedSpan != null ? selectedSpan.program : null
		);
	}

	/**
	 * Example: operation "layout", durationMs 12 and blank details log "layout=12 profile="
	 * followed by the profile name, with no trailing space.
	 */
	public static void logTiming(
			String operation,
			long durationMs,
			AnalyticsContext profile,
			String details
	) {
		Checks.checkNotNull("profile", profile);
		Checks.checkNotNull("extras", details);

		String extraSegment;
		if (StringUtils.isBlank(details)) {
			extraSegment = "";
		} else {
			extraSegment = " " + details;
		}

		String message =
				operation + "=" + durationMs +
						" profile=" + profile.name() +
						extraSegment;

		Log.d("EpgPerf", message);
	}
}
