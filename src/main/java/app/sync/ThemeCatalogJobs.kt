package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The catalog reload that EpgSettingsViewModel launches from its constructor. The continuation
 * argument is not used.
 */
class ReloadDataJob(
    private val viewModel: EpgSettingsViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadData()
    }
}

/**
 * The 15-minute catalog refresh that EpgSettingsViewModel launches from its constructor. The
 * continuation argument is not used.
 */
class PeriodicRefreshLoop(
    private val viewModel: EpgSettingsViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runPeriodicRefresh()
    }
}
