package app.ui;

/**
 * The state of a text field that kinds 0 and 1 of app.ui.SwitchLambda read: a() the handles it
 * shows, d its input session (null while it has none).
 */
public final class TextFieldHandleState {
    public HandleMode handleState = HandleMode.None;
    public E0.E d;

    public HandleMode a() {
        return this.handleState;
    }
}
