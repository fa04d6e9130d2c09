/*
 * Takes a snapshot of the channel, favorite, blocked and selected states and builds the sticky
 * rows from them.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState

internal class StateCombiner(
    private val context: Context,
    private val channelState: MutableState<List<Channel>>,
    private val favoriteState: MutableState<List<FavoriteCategory>>,
    private val blockedState: MutableState<List<String>>,
    private val selectedState: MutableState<List<String>>,
) {
    suspend fun invoke(): StickyRowsData {
        val channels = channelState.value
        val favorites = favoriteState.value
        // Sets give fast membership checks in buildStickyRows; duplicate entries collapse to one.
        val blocked = blockedState.value.toSet()
        val selected = selectedState.value.toSet()
        return buildStickyRows(context, channels, favorites, blocked, selected)
    }
}
