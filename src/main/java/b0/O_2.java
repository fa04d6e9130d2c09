package b0;

/** A graphics layer modifier node: Y the block that sets up its layer. */
public final class O_2 {
    public app.ui.DispatchingFunction Y;
}
