package app.player

import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import app.ondemand.LaunchedStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The long press of a confirm key held on an item: once the long-press time has passed with the
 * key still down, longPressed is set (so the key's release does not click) and the item's target runs.
 */
class ChannelInfo(
    private val item: ItemType,
    private val longPressed: MutableState<Boolean>,
    completion: Any?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        delay(ViewConfiguration.getLongPressTimeout().toLong())
        longPressed.value = true
        item.target?.invoke()
    }
}
