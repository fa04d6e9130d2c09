package screens

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer input of a full-screen overlay: every pointer event is consumed, so nothing behind
 * the overlay receives it. kind is the overlay's number.
 */
class ConsumeInputLambda(private val kind: Int, completion: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}
