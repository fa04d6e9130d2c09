/*
 * Fetches details for one card on the IO dispatcher, then merges its description, year and
 * duration into every matching card in the section list and into the selected, first and second
 * cards. If the download gives null, the id is removed from pendingIds and nothing else changes;
 * on success the id stays there. queryProgramCount runs after the download and before any state is
 * touched.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WatchStatusUpdater(
    private val pendingIds: MutableSet<Int>,
    private val item: OnDemandCard,
    private val context: android.content.Context,
    private val listFlow: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    private val selectedFlow: MutableState<OnDemandCard?>,
    private val firstFlow: MutableState<OnDemandCard?>,
    private val secondFlow: MutableState<OnDemandCard?>
) {
    suspend operator fun invoke() {
        val startPosition = withContext(Dispatchers.IO) { downloadPosition(context, item) }
            ?: run {
                pendingIds.remove(item.contentId)
                return
            }
        withContext(Dispatchers.IO) {
            queryProgramCount(context, item, startPosition)
        }
        // Builds a new list instead of mutating in place, so the state receives a new value. A
        // null field in the download keeps the card's old value; for example, a null year keeps
        // the card's year.
        listFlow.value = listFlow.value.map { section ->
            section.copy(second = section.second.map { candidate ->
                if (candidate.contentId == item.contentId) {
                    candidate.copy(
                        description = startPosition.description ?: candidate.description,
                        year = startPosition.year ?: candidate.year,
                        duration = startPosition.duration ?: candidate.duration
                    )
                } else {
                    candidate
                }
            })
        }
        // Each single-card flow changes only when it holds the same contentId, with the same
        // null-keeps-old rule.
        selectedFlow.value?.let { selected ->
            if (selected.contentId == item.contentId) {
                selectedFlow.value = selected.copy(
                    description = startPosition.description ?: selected.description,
                    year = startPosition.year ?: selected.year,
                    duration = startPosition.duration ?: selected.duration
                )
            }
        }
        firstFlow.value?.let { first ->
            if (first.contentId == item.contentId) {
                firstFlow.value = first.copy(
                    description = startPosition.description ?: first.description,
                    year = startPosition.year ?: first.year,
                    duration = startPosition.duration ?: first.duration
                )
            }
        }
        secondFlow.value?.let { second ->
            if (second.contentId == item.contentId) {
                secondFlow.value = second.copy(
                    description = startPosition.description ?: second.description,
                    year = startPosition.year ?: second.year,
                    duration = startPosition.duration ?: second.duration
                )
            }
        }
    }
}
