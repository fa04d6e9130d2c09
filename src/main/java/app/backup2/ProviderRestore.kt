package app.backup2

import androidx.compose.runtime.MutableState
import app.sync.ChannelViewModel
import app.sync.reloadProvider
import kotlin.coroutines.cancellation.CancellationException

suspend fun ProviderRestore(
    viewModel: ChannelViewModel,
    onDone: () -> Unit,
    messageState: MutableState<String>,
    statusState: MutableState<LoadState>
) {
    viewModel.sessionActive.value = false
    viewModel.closeSession()
    // Session and dirty flag are reset before reloading, so the reload starts from a closed
    // session.
    viewModel.isDirty = false

    val reloadResult = runCatching { viewModel.reloadProvider(showAlerts = true) }
        .onFailure { if (it is CancellationException) throw it }
    // A thrown exception other than cancellation becomes false here, so it reaches the same error path as a failed reload.
    when (reloadResult.getOrDefault(false)) {
        true -> onDone()
        else -> {
            messageState.value =
                "The backup was restored, but the provider could not be loaded. Check the connection and provider details."
            statusState.value =
                LoadState.ERROR
        }
    }
}
