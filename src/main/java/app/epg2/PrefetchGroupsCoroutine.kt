/*
 * Prefetches channel pages around the selected channel, but only when the improved EPG is on and
 * the layout mode is GROUPS or BOTH.
 */
package app.epg2

import androidx.compose.runtime.MutableState

/** Runs [prefetchVisibleChannelPages] for the clamped selected index while the layout shows groups. */
suspend fun producePrefetchGroups(
	useImprovedEpg: Boolean,
	channels: List<*>,
	selectedChannelInt: Int,
	listState: androidx.compose.foundation.lazy.LazyListState,
	epgLayoutModeState: MutableState<EpgLayoutMode>,
	density: androidx.compose.ui.unit.Density
) {
	if (!useImprovedEpg) return
	if (epgLayoutModeState.value !in setOf(EpgLayoutMode.GROUPS, EpgLayoutMode.BOTH)) return
	if (channels.isEmpty()) return
	// The selection is clamped into range, so 12 with five channels gives anchor 4; the empty
	// check above keeps lastIndex from being -1.
	val anchor = selectedChannelInt.coerceIn(0, channels.lastIndex)
	prefetchVisibleChannelPages(
		anchor,
		density,
		listState
	)
}
