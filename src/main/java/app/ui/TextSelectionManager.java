package app.ui;

/** The selection manager of a text field: g(position) leaves the selection mode. */
public final class TextSelectionManager {
    public TextFieldHandleState state;

    public void g(Object position) {
        if (this.state != null) {
            this.state.handleState = app.ui.HandleMode.None;
        }
    }
}
