package app.ui;

/** The cleanup of a popup's position effect: there is nothing to undo. */
public final class PopupPositionCleanup implements app.runtime.DisposableResult {
    @Override
    public void dispose() {
    }
}
