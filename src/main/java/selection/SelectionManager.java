package selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.LegacyTextFieldState;
import input.FieldValue;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import textmodel.StyledText;
import textinput.IndexMapping;

/** Manages the selection of a text field and the handle being dragged. */
public final class SelectionManager {
    public IndexMapping offsetMapping;
    public LegacyTextFieldState state;
    /** The Handle being dragged, or null. */
    public final MutableState draggingHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The boxed Offset of the drag, in root coordinates, or null. */
    public final MutableState dragPosition = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState value;
    /** The clipboard that copy, cut and paste use, once the field has one. */
    public ClipboardManager clipboardManager;
    /** Takes each value that copy, cut and paste make. */
    public Function1 onValueChange = value -> Unit.INSTANCE;

    public SelectionManager(FieldValue value) {
        this.value = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The field's current value. */
    public FieldValue currentValue() {
        return (FieldValue) value.getValue();
    }

    /** Puts the selected text on the clipboard; with cancelSelection the selection then collapses to its end. */
    public void copy(boolean cancelSelection) {
        FieldValue current = currentValue();
        int start = selectionMin(current.selection);
        int end = selectionMax(current.selection);
        if (start == end) {
            return;
        }
        if (clipboardManager != null) {
            clipboardManager.setText(new AnnotatedString(current.annotatedString.text.substring(start, end), Collections.emptyList(), Collections.emptyList()));
        }
        if (cancelSelection) {
            onValueChange.invoke(new FieldValue(current.annotatedString, packed(end), null));
        }
    }

    /** Replaces the selection with the clipboard's text and puts the cursor after it. */
    public void paste() {
        AnnotatedString clip = clipboardManager != null ? clipboardManager.getText() : null;
        if (clip == null) {
            return;
        }
        FieldValue current = currentValue();
        String text = current.annotatedString.text;
        int start = selectionMin(current.selection);
        String pasted = text.substring(0, start) + clip.getText() + text.substring(selectionMax(current.selection));
        onValueChange.invoke(new FieldValue(new StyledText(pasted), packed(start + clip.getText().length()), null));
    }

    /** Puts the selected text on the clipboard and removes it from the field. */
    public void cut() {
        FieldValue current = currentValue();
        int start = selectionMin(current.selection);
        int end = selectionMax(current.selection);
        if (start == end) {
            return;
        }
        copy(false);
        String text = current.annotatedString.text;
        onValueChange.invoke(new FieldValue(new StyledText(text.substring(0, start) + text.substring(end)), packed(start), null));
    }

    private static int selectionMin(long selection) {
        return Math.min((int) (selection >> 32), (int) selection);
    }

    private static int selectionMax(long selection) {
        return Math.max((int) (selection >> 32), (int) selection);
    }

    /** A collapsed selection at offset, packed (start in the high 32 bits, end in the low ones). */
    private static long packed(int offset) {
        return ((long) offset << 32) | (offset & 0xFFFFFFFFL);
    }
}
