package app.epg.jobs

import android.content.Context
import androidx.navigation.NavHostController
import app.sync.ChannelViewModel
import app.sync.LiveSearchItem
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the search screen launches when a live result is chosen: it runs loadEpg, which
 * resolves the channel, selects it and opens its guide. The continuation argument is the one the
 * launching code passes (null); the coroutine machinery supplies its own.
 */
class LoadEpgCoroutine(
    private val context: Context,
    private val viewModel: ChannelViewModel,
    private val navigator: NavHostController,
    private val database: EpgDatabase,
    private val channel: LiveSearchItem,
    private val errorMessage: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        loadEpg(context, viewModel, navigator, database, channel, errorMessage as app.state.MutableState<String?>)
    }
}
