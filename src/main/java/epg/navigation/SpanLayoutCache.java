/*
 * Turns a program list into a layout of non-overlapping spans ordered by start, and memoises the
 * result for each list instance. getLayout keeps only programs whose end is after their start,
 * orders them through a comparator built on StartTimeComparator, and clips each start to the
 * previous kept end. getSpans cuts that layout down to a time window, using a binary search on
 * span ends to find the first overlap. The cache and its running span total are static and shared;
 * getLayout locks on the instance it is called on.
 */
package epg.navigation;


import Collections2.CollectionUtils;
import Collections2.ImmutableEmptyList;
import kotlin.collections.IndexedValue;

import Preconditions.Checks;

import app.live.TimedProgram;

import app.remote.SortOrderComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SpanLayoutCache {
	public static final SpanLayoutCache INSTANCE = new SpanLayoutCache();
	/**
	 * Access order is on (third argument true), so each get moves a key to the end and iteration
	 * runs from least to most recently used; the eviction loop relies on this.
	 */
	public static final LinkedHashMap cache = new LinkedHashMap(16, 0.75F, true);

	/**
	 * Total spans across all cached layouts, raised on each put, lowered on each eviction, and
	 * compared against the 100,000 limit.
	 */
	public static int cachedSpanCount;

	// Returns the index of the first span that ends after timeMs.
	public static int findIndexAt(long timeMs, List spans) {
		// Needs spans whose ends never decrease, and returns size when no span ends after timeMs.
		// Example: with ends 10, 20 and 30 and timeMs 20 it returns 2, because a span ending
		// exactly at timeMs is excluded.
		int left = 0;
		int right = spans.size();

		while (left < right) {
			int middle = (left + right) >>> 1;
			if (((ProgramSpan) spans.get(middle)).endMs <= timeMs) {
				left = middle + 1;
			} else {
				right = middle;
			}
		}

		return left;
	}

	public final synchronized Layout2 getLayout(List programs) {
		ProgramListKey key = new ProgramListKey(programs);
		// The get also marks this key as most recently used.
		Layout2 cached = (Layout2) cache.get(key);
		if (cached != null) {
			return cached;
		}

		Iterable indexedPrograms = CollectionUtils.withIndex(programs);
		ArrayList activePrograms = new ArrayList();
		Iterator i = indexedPrograms.iterator();

		while (i.hasNext()) {
			kotlin.collections.IndexedValue entry = (kotlin.collections.IndexedValue) i.next();
			TimedProgram program = (TimedProgram) entry.getValue();
			// Programs whose end is not after their start are dropped here, so their positions
			// stay -1.
			if (program.endMs > program.startMs) {
				activePrograms.add(entry);
			}
		}

		SortOrderComparator byStart = new SortOrderComparator(new StartTimeComparator(), 6);

		SortOrderComparator byStartThenIndex = new SortOrderComparator(byStart, 7);

		List sortedPrograms = CollectionUtils.sortedWith(activePrograms, byStartThenIndex);
		ArrayList spans = new ArrayList(sortedPrograms.size());
		int[] positions = new int[programs.size()];

		for (int index = 0; index < positions.length; index++) {
			positions[index] = -1;
		}

		// Overlapping programs are clipped so that spans never overlap.
		long pointer = Long.MIN_VALUE;
		Iterator sortedIterator = sortedPrograms.iterator();

		while (sortedIterator.hasNext()) {
			kotlin.collections.IndexedValue entry = (kotlin.collections.IndexedValue) sortedIterator.next();
			int sourceIndex = entry.getIndex();
			TimedProgram program = (TimedProgram) entry.getValue();
			// Example: sorted programs [0,30), [10,40) and [15,25) give spans [0,30) and [30,40);
			// the third gets visibleStart 40, which is not before its end, so it is skipped.
			// pointer rises only when a span is kept.
			long visibleStart = Math.max(program.startMs, pointer);
			if (program.endMs > visibleStart) {
				positions[sourceIndex] = spans.size();
				spans.add(new ProgramSpan(program, sourceIndex, visibleStart, program.endMs));
				pointer = program.endMs;
			}
		}

		Layout2 layout = new Layout2(spans, positions);
		cache.put(key, layout);
		cachedSpanCount += spans.size();

		// Evict least recently used layouts while the cache is too large.
		Iterator eldestFirst = cache.entrySet().iterator();

		// The size > 1 guard keeps the layout just added, which is the newest entry, so a single
		// oversized list is still cached and returned.
		while (cache.size() > 1 &&
				(cache.size() > 128 || cachedSpanCount > 100_000)) {
			Layout2 evicted = (Layout2) ((Map.Entry) eldestFirst.next()).getValue();
			cachedSpanCount -= evicted.spans.size();
			eldestFirst.remove();
		}

		return layout;
	}

	public final List getSpans(List programs, long startMs, long endMs) {
		Checks.checkNotNull("programs", programs);
		List empty = ImmutableEmptyList.INSTANCE;

		// An empty or reversed window, or an empty list, returns the shared empty list without
		// touching the cache.
		if (endMs <= startMs) {
			return empty;
		}

		if (programs.isEmpty()) {
			return empty;
		}

		List base = getLayout(programs).spans;

		// The full-range window returns the cached list itself, so callers must not modify it.
		if (startMs == Long.MIN_VALUE && endMs == Long.MAX_VALUE) {
			return base;
		}

		ArrayList visible = new ArrayList();

		// Starts at the first span ending after startMs and stops at the first span starting at or
		// after endMs. Each kept span is clipped to the window; for example, span [0,30) in window
		// [10,20) becomes [10,20) and keeps its sourceIndex.
		for (
				int index = findIndexAt(startMs, base);
				index < base.size();
				index += 1
		) {
			ProgramSpan span = (ProgramSpan) base.get(index);
			long visibleStart = span.startMs;

			if (visibleStart >= endMs) {
				break;
			}

			long overlapStart = Math.max(visibleStart, startMs);
			long overlapEnd = Math.min(span.endMs, endMs);
			TimedProgram program = span.program;
			Checks.checkNotNull("program", program);

			visible.add(new ProgramSpan(
					program,
					span.sourceIndex,
					overlapStart,
					overlapEnd
			));
		}

		return visible;
	}
}
