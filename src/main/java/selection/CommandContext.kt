package selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.ui.LayoutResultProxy
import java.text.BreakIterator

/**
 * A key command's view of a text field: the value the command starts from, the selection it moves
 * (packed as text.TextRange reads it: start in the high 32 bits, end in the low 32 bits), the text
 * layout it measures lines and words by, and the remembered column of vertical moves.
 */
class CommandContext(
    @JvmField val value: TextFieldValue,
    @JvmField val layoutResult: TextLayoutResult?,
    @JvmField val layoutProxy: LayoutResultProxy?,
    @JvmField val cachedState: CachedXState,
) {
    @JvmField var annotatedString: AnnotatedString = value.annotatedString
    @JvmField var selection: Long = pack(value.selection.start, value.selection.end)
    private val originalSelection: Long = selection

    private val text: String get() = annotatedString.text
    private val start: Int get() = (selection shr 32).toInt()
    private val end: Int get() = (selection and 0xFFFFFFFFL).toInt()

    fun setSelection(start: Int, end: Int) {
        selection = pack(start, end)
    }

    /** True unless the layout says the paragraph at the cursor runs right to left. */
    fun isLtr(): Boolean =
        layoutResult?.getParagraphDirection(end.coerceAtMost(text.length)) != ResolvedTextDirection.Rtl

    /** The start of the character before the cursor, or -1 at the start of the text. */
    fun precedingCharacterIndex(): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return if (end <= 0) -1 else iterator.preceding(end)
    }

    /** The end of the character after the cursor, or -1 at the end of the text. */
    fun nextCharacterIndex(): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return if (end >= text.length) -1 else iterator.following(end)
    }

    private fun moveToCharacter(index: Int) {
        if (index != -1) setSelection(index, index)
    }

    fun moveCursorLeft() {
        cachedState.cachedX = null
        if (text.isEmpty()) return
        moveToCharacter(if (isLtr()) precedingCharacterIndex() else nextCharacterIndex())
    }

    fun moveCursorRight() {
        cachedState.cachedX = null
        if (text.isEmpty()) return
        moveToCharacter(if (isLtr()) nextCharacterIndex() else precedingCharacterIndex())
    }

    /** The start of the word before the cursor, or null without a layout. */
    fun previousWordOffset(): Int? {
        val layout = layoutResult ?: return null
        var offset = end
        while (offset > 0) {
            val word = layout.getWordBoundary(offset - 1)
            if (word.start < offset) return word.start
            offset--
        }
        return 0
    }

    /** The end of the word after the cursor, or null without a layout. */
    fun nextWordOffset(): Int? {
        val layout = layoutResult ?: return null
        var offset = end
        while (offset < text.length) {
            val word = layout.getWordBoundary(offset)
            if (word.end > offset) return word.end
            offset++
        }
        return text.length
    }

    fun moveToPreviousParagraph() {
        cachedState.cachedX = null
        if (text.isEmpty()) return
        val from = (end - 1).coerceAtLeast(0)
        val paragraphStart = text.lastIndexOf('\n', from - 1).let { if (it < 0) 0 else it + 1 }
        setSelection(paragraphStart, paragraphStart)
    }

    fun moveToNextParagraph() {
        cachedState.cachedX = null
        if (text.isEmpty()) return
        val from = (end + 1).coerceAtMost(text.length)
        val paragraphEnd = text.indexOf('\n', from).let { if (it < 0) text.length else it }
        setSelection(paragraphEnd, paragraphEnd)
    }

    /** The start of the line the cursor is on, or null without a layout. */
    fun lineStartOffset(): Int? = layoutResult?.let { it.getLineStart(it.getLineForOffset(end)) }

    /** The end of the line the cursor is on, or null without a layout. */
    fun lineEndOffset(): Int? = layoutResult?.let { it.getLineEnd(it.getLineForOffset(end), true) }

    fun moveToLineStart() {
        cachedState.cachedX = null
        if (text.isEmpty()) return
        lineStartOffset()?.let { setSelection(it, it) }
    }

    fun moveToLineEnd() {
        cachedState.cachedX = null
        if (text.isEmpty()) return
        lineEndOffset()?.let { setSelection(it, it) }
    }

    /**
     * The offset [lines] lines above (negative) or below the cursor, in the column the first of a
     * run of vertical moves started from.
     */
    fun lineOffsetBy(layout: TextLayoutResult, lines: Int): Int {
        val x = cachedState.cachedX ?: layout.getCursorRect(end).left.also { cachedState.cachedX = it }
        val targetLine = layout.getLineForOffset(end) + lines
        if (targetLine < 0) return 0
        if (targetLine >= layout.lineCount) return text.length
        if ((isLtr() && x >= layout.getLineRight(targetLine)) || (!isLtr() && x <= layout.getLineLeft(targetLine))) {
            return layout.getLineEnd(targetLine, true)
        }
        return layout.getOffsetForPosition(Offset(x, layout.getLineBottom(targetLine) - 1f))
    }

    /** The offset [pages] visible heights above (negative) or below the cursor. */
    fun pageOffsetBy(proxy: LayoutResultProxy, pages: Int): Int {
        val layout = proxy.value
        val height = proxy.visibleHeight()
        val cursor = layout.getCursorRect(end)
        return layout.getOffsetForPosition(Offset(cursor.left, cursor.top + pages * height))
    }

    /**
     * The edits of a delete command: the selection itself when there is one, else what [or] gives
     * for the cursor, or null when it gives nothing.
     */
    fun editCommandsFor(or: (CommandContext) -> Any?): List<EditCommand>? {
        if (start != end) return listOf(CommitTextCommand("", 0))
        val command = or(this) as EditCommand? ?: return null
        return listOf(command)
    }

    /** Keeps the start the command began with, so the move extends the selection. */
    fun selectMovement() {
        if (text.isNotEmpty()) setSelection((originalSelection shr 32).toInt(), end)
    }

    /** The field's value with [text] and the packed [selection]. */
    fun copyValue(text: AnnotatedString, selection: Long): TextFieldValue =
        value.copy(annotatedString = text, selection = TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()))

    private companion object {
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }
}
