/*
 * Wraps the replacement picker as a suspend function object, so the multi-window key handler can
 * launch it as a coroutine body. The constructor keeps the handler's states untyped, and invoke
 * casts them and hands them straight to pickReplacement.
 */
package app.channels

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.live.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The hold job the multi-window key handler launches on a select key: pickReplacement with the
 * handler's states, as a coroutine body.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PickReplacement(
    private val channelState: MutableState<*>,
    private val enabledState: MutableState<*>,
    private val channels: List<*>,
    private val config: MutableIntState,
    private val numberState: MutableState<*>,
    private val typeState: MutableState<*>,
    private val config2: MutableIntState,
    private val messageState: MutableState<*>,
    private val doneState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the whole body is the single pickReplacement call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts are unchecked, so a state holding another type fails only when pickReplacement
        // reads or writes it.
        pickReplacement(
            channelState as MutableState<ActionType>,
            enabledState as MutableState<Boolean>,
            channels as List<Channel>,
            config,
            numberState as MutableState<Int?>,
            typeState as MutableState<ReplacementType>,
            config2,
            messageState as MutableState<String?>,
            doneState as MutableState<Boolean>,
        )
    }
}
