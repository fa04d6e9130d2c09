/*
 * A one-argument lambda that receives a GraphicsLayerScope, derives a single alpha from the
 * captured target and inverted fields, writes it with setAlpha and returns q4.m_2.a.
 */
package app.epg2;

/**
 * Graphics-layer lambda that writes the layer alpha. It writes 0 when target is non-null and not inverted,
 * and 1 otherwise. All three kinds behave the same.
 */
public final class AlphaLayerBlock extends E4.l_2 implements D4.c_2 {
    /**
     * Only picks a switch branch. Values other than 0 and 1 fall into the default branch, so any
     * int is accepted without changing the outcome.
     */
    public final int kind;
    public final Object target;
    public final boolean inverted;

    public AlphaLayerBlock(final int bindingIndex, final Object target, final boolean inverted) {
        super(1);
        this.kind = bindingIndex;
        this.target = target;
        this.inverted = inverted;
    }

    @Override
    public final Object j(final Object o) {
        final int kind = this.kind;
        final androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope)o;
        float w;
        Object target;
        boolean inverted;
        switch (kind) {
            default: {
                E4.k_2.f("$this$graphicsLayer", layerScope);
                target = this.target;
                inverted = this.inverted;
                w = 1.0f;
                // Example: a non-null target with inverted false gives 0. The same target with
                // inverted true, or a null target in either case, leaves 1.
                if (target != null && !inverted) {
                    w = 0.0f;
                }
                break;
            }
            case 1: {
                E4.k_2.f("$this$graphicsLayer", layerScope);
                target = this.target;
                inverted = this.inverted;
                w = 1.0f;
                if (target != null && !inverted) {
                    w = 0.0f;
                }
                break;
            }
            case 0: {
                E4.k_2.f("$this$graphicsLayer", layerScope);
                target = this.target;
                inverted = this.inverted;
                w = 1.0f;
                if (target != null && !inverted) {
                    w = 0.0f;
                }
                break;
            }
        }
        // Written once after the switch, so each call replaces whatever alpha the scope held
        // before.
        layerScope.setAlpha(w);
        return q4.m_2.a;
    }
}
