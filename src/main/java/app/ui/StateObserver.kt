package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The press half of a text field's pointer input: each gesture tells the observer where the first
 * pointer went down, then that it came up (or was cancelled).
 */
class StateObserver(
    private val pointerScope: PointerInputScope,
    private val observer: IdTimePair,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.awaitEachGesture {
            val down = awaitFirstDown()
            observer.down(a0.c_2.a(down.position))
            do {
                val event = awaitPointerEvent()
            } while (event.changes.any { it.id == down.id && it.pressed })
            observer.up()
        }
    }
}
