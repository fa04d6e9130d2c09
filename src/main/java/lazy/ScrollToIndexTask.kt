package lazy

import androidx.compose.foundation.lazy.LazyListState
import app.ondemand.LaunchedStep
import kotlinx.coroutines.CoroutineScope

/** Scrolls a lazy list to put the item at index at its top. */
class ScrollToIndexTask(
    private val listState: LazyListState,
    private val index: Int,
    completion: Any?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        listState.scrollToItem(index)
    }
}
