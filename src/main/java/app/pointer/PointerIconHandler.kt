package app.pointer

import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The pointer input of a pointer-icon modifier: tells its local when the pointer comes over the node and leaves it. */
class PointerIconHandler(private val local: PointerIconLocal, completion: Any?) :
    (PointerInputScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            scope.awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent()
                    when (event.type) {
                        PointerEventType.Enter -> local.enter()
                        PointerEventType.Exit -> local.exit()
                    }
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
