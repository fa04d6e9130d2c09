/*
 * Feeds each reload event to a ReloadCallback; typed Nothing, it ends only by cancellation or
 * exception.
 */
package app.ondemand

import J.N0_2
import androidx.compose.runtime.State
import app.epg2.ReloadCallback
import app.remote.Selectors

class FlowCollector(
    private val state: N0_2<*>
) {
    suspend operator fun invoke(): Nothing {
        Selectors.reloadEvents.collect(ReloadCallback(state, 3))
    }
}
