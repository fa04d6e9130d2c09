@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selection

import androidx.compose.foundation.text.HandleState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.ui.TextFieldModel
import app.ui.ValueChangeCallback
import app.util.Collections2

/**
 * The selection of a text field: cut, copy and paste through the clipboard, the handle state and
 * the floating toolbar. value is the field's current value; selection keeps the value that the
 * selection started from.
 */
class EditorState(
    @JvmField val onValueChange: ValueChangeCallback,
    @JvmField val model: TextFieldModel?,
    @JvmField val offsetMapping: OffsetMapping,
) {
    private val valueState = mutableStateOf(E0.x_2(y0.d_2("", null, 6), 0L, null))

    @get:JvmName("value")
    var value: E0.x_2
        get() = valueState.value
        set(newValue) {
            valueState.value = newValue
        }

    @JvmField
    var selection: E0.x_2 = value

    @JvmField
    var clipboardManager: ClipboardManager? = null

    @JvmField
    var textToolbar: TextToolbar? = null

    @JvmField
    var focusRequester: FocusRequester? = null

    @JvmField
    var editable: Boolean = true

    /** Puts the selected text on the clipboard and removes it; the cursor stays where it began. */
    fun cut() {
        val current = value
        if (min(current.b) == max(current.b)) return
        clipboardManager?.setText(AnnotatedString(selectedText(current)))
        val text = current.a.text
        val cursor = min(current.b)
        val newText = text.substring(0, cursor) + text.substring(max(current.b))
        onValueChange.j(textWithRange(y0.d_2(newText, null, 6), Collections2.of(cursor, cursor)))
        setHandleState(HandleState.None)
    }

    /** Puts the selected text on the clipboard; with cancelSelection the selection then collapses to its end. */
    fun setSelecting(cancelSelection: Boolean) {
        val current = value
        if (min(current.b) == max(current.b)) return
        clipboardManager?.setText(AnnotatedString(selectedText(current)))
        if (!cancelSelection) return
        val cursor = max(current.b)
        onValueChange.j(textWithRange(current.a, Collections2.of(cursor, cursor)))
        setHandleState(HandleState.None)
    }

    /** Puts the clipboard's text in place of the selection, with the cursor after it. */
    fun paste() {
        val pasted = clipboardManager?.getText() ?: return
        val current = value
        val text = current.a.text
        val newText = text.substring(0, min(current.b)) + pasted.text + text.substring(max(current.b))
        val cursor = min(current.b) + pasted.text.length
        onValueChange.j(textWithRange(y0.d_2(newText, null, 6), Collections2.of(cursor, cursor)))
        setHandleState(HandleState.None)
    }

    /** Enters selection mode: asks for focus if the field lacks it, shows the toolbar and the selection handles. */
    fun updateSelection() {
        val state = model
        if (state != null && !state.isFocused()) {
            focusRequester?.requestFocus()
        }
        selection = value
        state?.selectAllOnFocus = true
        selectAll()
        setHandleState(HandleState.Selection)
    }

    /** Shows the floating toolbar over the selection, with copy, paste, cut and select all where they apply. */
    fun selectAll() {
        val current = value
        val collapsed = min(current.b) == max(current.b)
        val copy: (() -> Unit)? = if (!collapsed) ({ setSelecting(true); collapse() }) else null
        val cut: (() -> Unit)? = if (!collapsed && editable) ({ cut(); collapse() }) else null
        val paste: (() -> Unit)? = if (editable && clipboardManager?.hasText() == true) ({ paste(); collapse() }) else null
        val selectAll: (() -> Unit)? = if (max(current.b) - min(current.b) != current.a.text.length) ({ selectWholeText() }) else null
        textToolbar?.showMenu(contentRect(), copy, paste, cut, selectAll)
    }

    /** Hides the floating toolbar if it shows. */
    fun collapse() {
        val toolbar = textToolbar ?: return
        if (toolbar.status == TextToolbarStatus.Shown) {
            toolbar.hide()
        }
    }

    /**
     * Collapses a selection: to the offset at position when there is one and a layout, else to the
     * selection's end. The handles go to Cursor for a tap on a non-empty text, else to None.
     */
    @JvmName("deselect")
    fun deselect(position: Offset?) {
        val current = value
        if (min(current.b) != max(current.b)) {
            val layoutResult = model?.getLayoutResult()
            val cursor = if (position != null && layoutResult != null) {
                offsetMapping.transformedToOriginal(layoutResult.b(position.packedValue, true))
            } else {
                max(current.b)
            }
            onValueChange.j(E0.x_2(current.a, Collections2.of(cursor, cursor), current.c))
        }
        setHandleState(if (position != null && current.a.text.isNotEmpty()) HandleState.Cursor else HandleState.None)
        collapse()
    }

    /** Whether the start (or end) handle stands inside the part of the field that shows on screen. */
    fun isHandleVisible(isStartHandle: Boolean): Boolean {
        val coordinates = model?.layoutCoordinates?.coordinates ?: return false
        val window = coordinates.boundsInWindow()
        val visible = Rect(coordinates.windowToLocal(window.topLeft), coordinates.windowToLocal(window.bottomRight))
        val position = handlePosition(isStartHandle)
        return position.x in visible.left..visible.right && position.y in visible.top..visible.bottom
    }

    private fun selectWholeText() {
        val current = value
        val newValue = textWithRange(current.a, Collections2.of(0, current.a.text.length))
        onValueChange.j(newValue)
        selection = E0.x_2(selection.a, newValue.b, selection.c)
        model?.selectAllOnFocus = true
    }

    private fun setHandleState(handleState: HandleState) {
        val state = model ?: return
        if (state.mode() != handleState) {
            state.modeState.value = handleState
        }
    }

    /** Where the start (or end) handle stands in the field: the selection edge on its line's bottom. */
    private fun handlePosition(isStartHandle: Boolean): Offset {
        val layout = model?.getLayoutResult()?.value ?: return Offset.Unspecified
        val packed = value.b
        val start = (packed shr 32).toInt()
        val end = (packed and 0xffffffffL).toInt()
        val offset = offsetMapping.originalToTransformed(if (isStartHandle) start else end)
        val crossed = start > end
        val checked = if (isStartHandle && !crossed || !isStartHandle && crossed) offset else maxOf(offset - 1, 0)
        val primary = layout.getBidiRunDirection(checked) == layout.getParagraphDirection(offset)
        return Offset(layout.getHorizontalPosition(offset, primary), layout.getLineBottom(layout.getLineForOffset(offset)))
    }

    /** The area in the root that the selection covers, with room below it for the handles. */
    private fun contentRect(): Rect {
        val state = model ?: return Rect.Zero
        val coordinates = state.layoutCoordinates?.coordinates
        val layout = state.getLayoutResult()?.value
        val startOffset = coordinates?.localToRoot(handlePosition(true)) ?: Offset.Zero
        val endOffset = coordinates?.localToRoot(handlePosition(false)) ?: Offset.Zero
        val packed = value.b
        val last = maxOf(0, value.a.text.length - 1)
        val startTop = coordinates?.localToRoot(Offset(0f, layout?.getCursorRect(((packed shr 32).toInt()).coerceIn(0, last))?.top ?: 0f))?.y ?: 0f
        val endTop = coordinates?.localToRoot(Offset(0f, layout?.getCursorRect(((packed and 0xffffffffL).toInt()).coerceIn(0, last))?.top ?: 0f))?.y ?: 0f
        val density = layout?.layoutInput?.density?.density ?: 1f
        return Rect(
            minOf(startOffset.x, endOffset.x),
            minOf(startTop, endTop),
            maxOf(startOffset.x, endOffset.x),
            maxOf(startOffset.y, endOffset.y) + 25f * density,
        )
    }

    companion object {
        /** A field value of the text with the selection given (a packed range). */
        @JvmStatic
        fun textWithRange(text: y0.d_2, selection: Long): E0.x_2 = E0.x_2(text, selection, null)

        private fun min(packed: Long): Int = minOf((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

        private fun max(packed: Long): Int = maxOf((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

        private fun selectedText(current: E0.x_2): String = current.a.text.substring(min(current.b), max(current.b))
    }
}
