/*
 * Passes four state holders to loadFavoriteRows off the main thread and keeps only the favorites
 * from its result, as one state write.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Computes the favorites rows on the I/O dispatcher, then posts them to
 * [favoritesFilteredState].
 */
internal suspend fun RefreshStateJob(
    context: Context,
    collectionState: MutableState<*>,
    visibilityState: MutableState<*>,
    filterState: MutableState<*>,
    pendingJumpState: MutableState<*>,
    favoritesFilteredState: MutableState<List<*>>,
) {
    // withContext suspends until the load finishes, so the assignment below runs back on the
    // caller's dispatcher.
    val result = withContext(Dispatchers.IO) {
        loadFavoriteRows(
            context,
            collectionState,
            visibilityState,
            filterState,
            pendingJumpState,
        )
    }
    favoritesFilteredState.value = result.favorites
}
