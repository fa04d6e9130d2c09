package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The drag half of a text field's pointer input: the start, each movement, the end and the
 * cancellation of a drag go to the observer.
 */
@Suppress("UNCHECKED_CAST")
class ImportBatchStep(
    private val pointerScope: PointerInputScope,
    private val observer: IdTimePair,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.detectDragGestures(
            onDragStart = LongValueUpdater(observer, 0) as (Offset) -> Unit,
            onDragEnd = ControllerAction(observer, 0) as () -> Unit,
            onDragCancel = ControllerAction(observer, 1) as () -> Unit,
            onDrag = LongPairUpdater(observer, 0) as (PointerInputChange, Offset) -> Unit,
        )
    }
}
