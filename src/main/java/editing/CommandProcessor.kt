package editing

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import text.StyledText
import textinput.EditValue

/** Applies the edit commands an input method sends to a field's text and gives the value they leave. */
class CommandProcessor {
    private val processor = EditProcessor()

    fun applyEditCommands(commands: List<EditCommand>): EditValue {
        val value = processor.apply(commands)
        val selection = value.selection
        return EditValue(StyledText(value.text), (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL))
    }
}
