package N0;

/** The cleanup of a popup's position effect: there is nothing to undo. */
public final class g_2 implements app.runtime.DisposableResult {
    @Override
    public void dispose() {
    }
}
