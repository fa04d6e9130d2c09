/*
 * Builds the sticky rows on the IO dispatcher by passing its four states, in order, to
 * StateCombiner as channels, favorites, blocked and selected. It then publishes only the rows into
 * resultState.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateLoader(
    private val cardsState: MutableState<List<Channel>>,
    private val loadingState: MutableState<List<FavoriteCategory>>,
    private val errorState: MutableState<List<String>>,
    private val countState: MutableState<List<String>>,
    private val resultState: MutableState<List<Any>>,
    private val context: Context,
) {
    suspend fun invoke() {
        val result = withContext(Dispatchers.IO) {
            StateCombiner(context, cardsState, loadingState, errorState, countState).invoke()
        }
        val rows = result.rows
        // This write runs after withContext returns, back on the caller's context rather than on
        // IO.
        resultState.value = rows
    }
}
