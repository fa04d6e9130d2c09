package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block of the guide's new-group dialog: creates the custom group and reports the outcome
 * and its message to the handler (see createCustomGroup). The trailing continuation the dialog
 * passes is the block's own and is not needed here.
 */
class CreateGroupJob(
    private val handler: Function2<Boolean, String, Any?>,
    private val groupName: String,
    private val viewModel: ChannelViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createCustomGroup(groupName) { created, message -> handler(created, message) }
    }
}
