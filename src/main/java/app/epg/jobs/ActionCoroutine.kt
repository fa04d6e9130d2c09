/*
 * Wraps a chosen long-press menu action and the screen's state holders in a suspend function
 * object that a launcher can run as a coroutine body. Its invoke passes all of them, in
 * constructor order, to runEpgAction.
 */
package app.epg.jobs

import android.content.Context
import androidx.navigation.NavHostController
import app.epg3.DvrScheduler
import app.live.CustomLiveGroup
import app.state.AnimatedState
import app.state.MutableState
import app.sync.ChannelViewModel
import app.util.StorageStatus
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block of the search slot menu's chosen entry (SearchKeyHandler): hands the action and
 * every state holder on to runEpgAction. The trailing continuation is not needed here.
 */
class ActionCoroutine(
    private val action: MenuAction,
    private val state: SearchSlotMenuState,
    private val defaultChannel: String,
    private val context: Context,
    private val viewModel: ChannelViewModel,
    private val slotMenu: MutableState<SearchSlotMenuState?>,
    private val region: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val database: EpgDatabase,
    private val message: MutableState<String?>,
    private val description: MutableState<StorageStatus?>,
    private val customGroups: AnimatedState<List<CustomLiveGroup>>,
    private val slotFavorites: MutableState<Map<String, Boolean>>,
    private val label: String?,
    private val dvrScheduler: DvrScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored: runEpgAction gets this.scope, the one captured at
     * construction. Any job it launches is therefore a child of that scope, not of the coroutine
     * running this block, and is not cancelled when this block ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = runEpgAction(
        action, state, defaultChannel, context, viewModel, slotMenu, region, this.scope, navController,
        database, message, description, customGroups, slotFavorites, label, dvrScheduler,
    )
}
