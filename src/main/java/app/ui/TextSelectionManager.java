package app.ui;

/** The selection manager of a text field: g(position) leaves the selection mode. */
public final class TextSelectionManager {
    public B.Z0_2 state;

    public void g(Object position) {
        if (this.state != null) {
            this.state.handleState = B.c0_2.None;
        }
    }
}
