package app.epg2

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * The selected index is tracked while the flag is set, otherwise the focused index; the first
 * qualifying snapshot is returned.
 */
internal class BufferedFlowCollector(
    private val source: androidx.compose.runtime.MutableState<Boolean>,
    private val selectedIndex: androidx.compose.runtime.MutableIntState,
    private val focusedIndex: androidx.compose.runtime.MutableIntState,
    private val expectedIndex: Int,
) {
    // Suspends until the flag is set or the tracked index differs from the expected one.
    suspend fun collect(): Pair<Boolean, Int> =
        snapshotFlow { Pair(source.value, if (source.value) selectedIndex.intValue else focusedIndex.intValue) }
            .filter { it.first || it.second != expectedIndex }
            .first()
}
