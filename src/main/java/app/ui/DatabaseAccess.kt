package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import selection.SelectionManager

/**
 * The handles of an editor field: one under each end of the selection, or one under the cursor.
 * Each sits below its offset in the field's text layout; dragging it reports the handle and the
 * drag position (in root coordinates) through the manager's dragging states.
 */
object DatabaseAccess {
    private val HandleSize = 20.dp
    private val HandleColor = Color(0xFF4285F4)

    /** The start and end handles of the manager's selection, when [show] is set and something is selected. */
    @JvmStatic
    @Composable
    fun selectionHandles(manager: SelectionManager, show: Boolean) {
        if (!show) return
        val selection = manager.currentValue().selection
        val start = (selection shr 32).toInt()
        val end = selection.toInt()
        if (start == end) return
        SelectionHandle(manager, Handle.SelectionStart, start)
        SelectionHandle(manager, Handle.SelectionEnd, end)
    }

    /** The handle under the cursor of the manager's field. */
    @JvmStatic
    @Composable
    fun cursorHandle(manager: SelectionManager) {
        SelectionHandle(manager, Handle.Cursor, (manager.currentValue().selection shr 32).toInt())
    }

    @Composable
    private fun SelectionHandle(manager: SelectionManager, handle: Handle, offset: Int) {
        val layout = manager.state?.layoutResult?.value?.result ?: return
        val transformed = manager.offsetMapping?.toTransformed(offset) ?: offset
        val cursor = layout.getCursorRect(transformed.coerceIn(0, layout.layoutInput.text.length))
        val position = Offset(cursor.left, cursor.bottom)
        val latestPosition = rememberUpdatedState(position)
        Box(
            Modifier
                .offset { IntOffset((position.x - HandleSize.toPx() / 2).roundToInt(), position.y.roundToInt()) }
                .size(HandleSize)
                .pointerInput(manager, handle) {
                    var dragged = position
                    fun report() {
                        manager.dragPosition.value = manager.state?.layoutCoordinates?.localToRoot(dragged) ?: dragged
                    }
                    detectDragGestures(
                        onDragStart = {
                            dragged = latestPosition.value
                            manager.draggingHandle.value = handle
                            report()
                        },
                        onDragEnd = {
                            manager.draggingHandle.value = null
                            manager.dragPosition.value = null
                        },
                        onDragCancel = {
                            manager.draggingHandle.value = null
                            manager.dragPosition.value = null
                        },
                    ) { change, amount ->
                        change.consume()
                        dragged += amount
                        report()
                    }
                }
                .drawBehind { drawCircle(HandleColor) },
        )
    }
}
