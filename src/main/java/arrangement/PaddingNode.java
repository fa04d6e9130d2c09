package arrangement;

/** Pads its content by the given insets. */
public final class PaddingNode {
    public final Insets padding;

    public PaddingNode(Insets padding) {
        this.padding = padding;
    }
}
