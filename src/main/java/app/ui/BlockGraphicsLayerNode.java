package app.ui;

/** A graphics layer modifier node: H the block that sets up its layer. */
public final class BlockGraphicsLayerNode {
    public D4.c_2 H;
}
