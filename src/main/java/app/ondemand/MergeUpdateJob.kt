package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard

/**
 * Loads the next batch of rows for [source] and merges them into the existing row state.
 *
 * After the fetch:
 * - Nothing is written if [listState] no longer shows the same groups as [source].
 * - New rows are appended to [pendingJumpState] and their states merged into
 *   [videoTopPx].
 * - [listState] is updated with the new cursor position and more-rows flag, and its
 *   loading flag is cleared.
 */
internal suspend fun MergeUpdateJob(
    source: MenuGroupItem,
    context: Context,
    listState: MutableState<MenuGroupItem>,
    pendingJumpState: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    videoTopPx: MutableState<Map<String, MediaItemLoadState>>,
) {
    val moreResult = loadEpgBatch(context, source, 6)
    // If the groups changed during the fetch, this result is dropped. listState is left untouched,
    // loading flag included.
    if (listState.value.groups != source.groups) return
    if (!moreResult.rows.isEmpty()) {
        pendingJumpState.value = pendingJumpState.value.plus(moreResult.rows)
        videoTopPx.value = videoTopPx.value.plus(moreResult.rowStates)
    }
    // This is copied from source, not listState.value, so other fields changed during the fetch
    // are overwritten.
    listState.value = source.copy(
        nextGroupIndex = moreResult.nextGroupIndex,
        hasMore = moreResult.hasMore,
        isLoading = false,
    )
}

/** The coroutine block of "load more film rails": it runs MergeUpdateJob with its arguments. */
internal class MergeUpdateJob(
    private val source: MenuGroupItem,
    private val context: Context,
    private val listState: MutableState<MenuGroupItem>,
    private val pendingJumpState: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    private val videoTopPx: MutableState<Map<String, MediaItemLoadState>>,
    completion: Any?,
) : LaunchedStep() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) =
        MergeUpdateJob(source, context, listState, pendingJumpState, videoTopPx)
}

/**
 * The coroutine block of "load more series rails": the same steps as MergeUpdateJob over the
 * series of the groups.
 */
internal class CategoryRefresher(
    private val source: MenuGroupItem,
    private val context: Context,
    private val listState: MutableState<MenuGroupItem>,
    private val rowsState: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    private val rowStates: MutableState<Map<String, MediaItemLoadState>>,
    completion: Any?,
) : LaunchedStep() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        val moreResult = loadEpgBatch(context, source, 6, series = true)
        if (listState.value.groups != source.groups) return
        if (moreResult.rows.isNotEmpty()) {
            rowsState.value = rowsState.value.plus(moreResult.rows)
            rowStates.value = rowStates.value.plus(moreResult.rowStates)
        }
        listState.value = source.copy(nextGroupIndex = moreResult.nextGroupIndex, hasMore = moreResult.hasMore, isLoading = false)
    }
}
