/*
 * Configures a Compose graphics layer from one float captured at construction. Variants 0 and 1
 * both copy the value straight into the layer's alpha. Any other variant passes the value through
 * b_2.G with the bounds 0 and 1 and calls the result t. It then moves the layer down by (1 − t) ×
 * 72 and scales it uniformly to 0.94 + 0.06 × t.
 */
package app.ui2;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lang.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Graphics-layer blocks: variants 0 and 1 set the alpha, the other one
 * slides the layer up and scales it in as the value goes from 0 to 1.
 */
public final class GraphicsLayerBlock extends Lambda implements Function1 {
    /**
     * Progress or alpha, depending on variant. It is used as-is for alpha and through the b_2.G
     * call for the slide-and-scale block.
     */
    public final float value;
    public final int variant;

    public GraphicsLayerBlock(float var1, int var2) {
        super(1);
        this.variant = var2;
        this.value = var1;
    }

    @Override
    public final Object invoke(Object layer) {
        switch (this.variant) {
            case 0: {
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) layer;
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", $this$graphicsLayer);
                $this$graphicsLayer.setAlpha(this.value);
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) layer;
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", $this$graphicsLayer);
                $this$graphicsLayer.setAlpha(this.value);
                return Unit.INSTANCE;
            }
            default: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) layer;
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsLayerScope);
                float t = android.support.v4.media.session.b_2.G(this.value, 0.0F, 1.0F);
                // With t = 0 the layer sits 72 units lower; with t = 0.5 it sits 36 lower; with t
                // = 1 it does not move.
                graphicsLayerScope.setTranslationY((1.0F - t) * 72.0F);
                // Scale runs from 0.94 at t = 0 through 0.97 at t = 0.5 to 1.0 at t = 1. The same
                // factor goes to both axes, so the aspect ratio stays fixed.
                float f = (t * 0.06F) + 0.94F;
                graphicsLayerScope.setScaleX(f);
                graphicsLayerScope.setScaleY(f);
                return Unit.INSTANCE;
            }
        }
    }
}
