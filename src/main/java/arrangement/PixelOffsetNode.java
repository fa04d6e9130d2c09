package arrangement;

/** An offset node whose offset is read again on each placement. */
public final class PixelOffsetNode extends OffsetNode {
    public PixelOffsetNode(float x, float y, boolean rtlAware) {
        super(x, y, rtlAware);
    }
}
