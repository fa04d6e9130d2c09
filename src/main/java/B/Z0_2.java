package B;

/**
 * The state of a text field that kinds 0 and 1 of app.ui.SwitchLambda read: a() the handles it
 * shows, d its input session (null while it has none).
 */
public final class Z0_2 {
    public c0_2 handleState = c0_2.None;
    public E0.E d;

    public c0_2 a() {
        return this.handleState;
    }
}
