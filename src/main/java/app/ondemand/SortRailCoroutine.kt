/*
 * Builds a letter fast-scroll index for a rail. It sorts the rail's visible cards by normalized
 * title on the Default dispatcher, then drops the result if queryState no longer holds the
 * requesting key. Otherwise it switches the rail to alphabetical sort and saves that choice under
 * a per-source preference key. Last, it focuses the letter a given number of steps from the source
 * card's letter. SortRailCoroutine is the coroutine body that runs this with its group's key as
 * the request key.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import app.m3u.AppUtils
import app.ondemand.forms.ThemedLetterIndex
import app.sync.OnDemandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun sortRailCoroutine(
    requestKey: String,
    context: Context,
    source: OnDemandCard,
    steps: Int,
    visibleItems: MutableState<List<OnDemandCard>>,
    queryState: MutableState<String>,
    localQuery: MutableState<SortOption>,
    fastScrollState: MutableState<ThemedLetterIndex?>
) {
        val sorted = withContext(Dispatchers.Default) {
            visibleItems.value.sortedBy { it.normalizedTitle }
        }
        // Checked after the sort, because another rail may have been chosen while the sort ran.
        if (queryState.value != requestKey) return
        val letters = sorted.map { it.normalizedTitle.sectionKeyFor() }.distinct()
        // With no visible items there are no letters, so it returns before changing the sort mode
        // or the saved preference.
        if (letters.isEmpty()) return
        val nextSort = SortOption.Alphabetical
        localQuery.value = nextSort
        context.applicationContext.getSharedPreferences("modern_movie_vod_prefs", Context.MODE_PRIVATE)
            .edit()
            .putString(
                keyFor("rail_sort_mode.", AppUtils.resolveSourceName(context)),
                nextSort.key
            )
            .apply()
        // If the source card's letter is not in the list, the base falls back to index 0.
        val baseIndex = letters.indexOf(source.normalizedTitle.sectionKeyFor()).takeIf { it >= 0 } ?: 0
        val index = floorMod(baseIndex + steps, letters.size)
        fastScrollState.value = ThemedLetterIndex(
            items = sorted,
            availableLetters = letters,
            focusedLetter = letters[index],
            previewLetters = emptyList(),
            null,
            LetterIndexMode.LETTERS
        )
    }

/**
 * The letter index's sort, as the browse screen launches it (OpenLetterIndexAction): the rail's
 * cards sorted by title for group, dropped when another rail was chosen meanwhile.
 */
class SortRailCoroutine(
    private val group: IntegratedOnDemandGroup,
    private val context: Context,
    private val source: OnDemandCard,
    private val steps: Int,
    private val visibleItems: MutableState<List<OnDemandCard>>,
    private val queryState: MutableState<String>,
    private val localQuery: MutableState<SortOption>,
    private val fastScrollState: MutableState<ThemedLetterIndex?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        sortRailCoroutine(group.key, context, source, steps, visibleItems, queryState, localQuery, fastScrollState)
}
