package arrangement;

/** The node of the second offset modifier the layout lambdas place by; it places as OffsetNode does. */
public final class PixelOffsetNode extends OffsetNode {
    public PixelOffsetNode(float x, float y, boolean rtlAware) {
        super(x, y, rtlAware);
    }
}
