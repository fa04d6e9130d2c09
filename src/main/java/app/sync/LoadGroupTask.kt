package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the stored channels of one group into the grouped list's state. */
class LoadGroupTask(
    private val viewModel: ChannelViewModel2,
    private val groupTitle: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = viewModel.channelDao.getChannelsByGroupTitle(groupTitle)
    }
}
