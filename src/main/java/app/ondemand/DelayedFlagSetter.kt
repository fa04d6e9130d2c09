package app.ondemand

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedFlagSetter(
    private val target: () -> Unit,
    private val flagState: MutableState<Boolean>,
) {
    suspend fun invoke() {
        // The flag is set after 550 ms, before target runs.
        delay(550L)
        flagState.value = true
        target()
    }
}

/**
 * The hold of a select key as the player's key handler launches it (KeyEventHandler2): after
 * 550 ms the flag is set and target runs (see DelayedFlagSetter).
 */
open class DelayedReset(
    private val target: () -> Any?,
    private val flagState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        DelayedFlagSetter({ target() }, flagState).invoke()
}

/** The same hold as the key handler of the player's overlay launches it (DpadKeyHandler). */
class HoldActionTask(target: () -> Any?, flagState: MutableState<Boolean>, completion: kotlin.coroutines.Continuation<*>?) :
    DelayedReset(target, flagState, completion)
