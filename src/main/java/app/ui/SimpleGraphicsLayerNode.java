package app.ui;

/** A graphics layer modifier node: Y the block that sets up its layer. */
public final class SimpleGraphicsLayerNode {
    public app.ui.DispatchingFunction Y;
}
