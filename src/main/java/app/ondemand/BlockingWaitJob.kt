/*
 * Suspends for as long as Selectors.updates keeps emitting, handing every emission to a
 * ReloadCallback bound to the sheet mode state.
 */
package app.ondemand

import J.U_2
import androidx.compose.runtime.MutableState
import app.epg2.ReloadCallback
import app.epg2.SheetState
import app.remote.Selectors
import kotlinx.coroutines.CoroutineScope

internal class BlockingWaitJob(
    private val modeState: U_2<SheetState>,
) {
    suspend fun run(scope: CoroutineScope) {
        Selectors.updates.collect(ReloadCallback(modeState, 2))
    }
}
