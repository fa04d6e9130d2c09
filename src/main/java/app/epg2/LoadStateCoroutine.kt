package app.epg2

import androidx.compose.runtime.MutableState
import app.filter.FilterOptions
import app.filter.filterItems

/** Filters [items] with the current options and publishes the result. */
internal suspend fun loadState(
	items: List<*>,
	query: String,
	callback: D4.c_2,
	optionsState: MutableState<FilterOptions>,
	channelsInfoState: MutableState<List<*>>
) {
	// Options are read once, so filtering uses a single snapshot.
	val options = optionsState.value
	val result = filterItems(items, options, query, callback)
	// The state changes only after filtering finishes.
	channelsInfoState.value = result
}
