package app.epg2

import app.sync.ChannelViewModel
import app.sync.createCustomGroup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block of the organiser's new-group dialog: creates the custom group and tells the callback
 * whether it was created (see createCustomGroup). The trailing continuation the dialog passes is
 * the block's own and is not needed here.
 */
class ChannelGroupCreator(
    private val callback: (Boolean) -> Any?,
    private val viewModel: ChannelViewModel,
    private val groupName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createCustomGroup(groupName) { created, _ -> callback(created) }
    }
}
