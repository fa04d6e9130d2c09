package selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.ui.LegacyTextFieldState;
import input.FieldValue;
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

    public SelectionManager(FieldValue value) {
        this.value = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The field's current value. */
    public FieldValue currentValue() {
        return (FieldValue) value.getValue();
    }
}
