package app.ui;

/** A z-index modifier node: H the z-index its content is placed with. */
public final class ZIndexNode {
    public float H;
}
