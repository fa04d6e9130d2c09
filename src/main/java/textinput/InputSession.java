package textinput;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** An open input connection of a field's view: it tells the input method where the selection now stands. */
public final class InputSession {
    public final View view;
    public EditValue value;

    public InputSession(View view) {
        this.view = view;
    }

    /** Keeps newValue and, when its selection moved from the old one, reports the move to the input method. */
    public void updateState(EditValue oldValue, EditValue newValue) {
        EditValue previous = oldValue != null ? oldValue : this.value;
        this.value = newValue;
        if (previous == null || previous.selection != newValue.selection) {
            InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.updateSelection(this.view, text.SelectionRange.min(newValue.selection), text.SelectionRange.max(newValue.selection), -1, -1);
            }
        }
    }
}
