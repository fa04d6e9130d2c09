/*
 * Applies scale and alpha from two animated Compose states to a graphics layer. Compose invokes j
 * with the layer scope, and each call reads the states' current values, so the layer follows the
 * animation every time the block runs. The kind field picks a switch branch, but all three
 * branches do the same work, so kind has no visible effect.
 */
package app.epg3;

import androidx.compose.runtime.State;

public final class GraphicsLayerLambda extends E4.l_2 implements D4.c_2 {
    public final State alphaState;
    public final int kind;
    public final State scaleState;

    /**
     * The first State becomes scaleState and the second becomes alphaState, which is not the order
     * the fields are declared in. Swapping the arguments would scale the layer by the alpha
     * animation.
     */
    public GraphicsLayerLambda(State animatedState, State animatedState2, int i) {
        super(1);
        this.kind = i;
        this.scaleState = animatedState;
        this.alphaState = animatedState2;
    }

    @Override
    public final Object j(Object p0) {
        // Any kind other than 0 or 1 falls to the default branch, which behaves like the other
        // two.
        switch (this.kind) {
            case 0:
                // The argument must be a GraphicsLayerScope and both states must hold Number
                // values; otherwise the casts throw ClassCastException.
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) p0;
                E4.k_2.f("$this$graphicsLayer", graphicsLayerScope);
                State animatedState = this.scaleState;
                // scaleState is read once for scaleX and once again for scaleY, so both always receive the
                // same value. alpha takes alphaState.
                float floatValue = ((Number) animatedState.getValue()).floatValue();
                graphicsLayerScope.setScaleX(floatValue);
                float floatValue2 = ((Number) animatedState.getValue()).floatValue();
                graphicsLayerScope.setScaleY(floatValue2);
                float floatValue3 = ((Number) this.alphaState.getValue()).floatValue();
                graphicsLayerScope.setAlpha(floatValue3);
                return q4.m_2.a;
            case 1:
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope2 = (androidx.compose.ui.graphics.GraphicsLayerScope) p0;
                E4.k_2.f("$this$graphicsLayer", graphicsLayerScope2);
                State animatedState2 = this.scaleState;
                float floatValue4 = ((Number) animatedState2.getValue()).floatValue();
                graphicsLayerScope2.setScaleX(floatValue4);
                float floatValue5 = ((Number) animatedState2.getValue()).floatValue();
                graphicsLayerScope2.setScaleY(floatValue5);
                float floatValue6 = ((Number) this.alphaState.getValue()).floatValue();
                graphicsLayerScope2.setAlpha(floatValue6);
                return q4.m_2.a;
            default:
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope3 = (androidx.compose.ui.graphics.GraphicsLayerScope) p0;
                E4.k_2.f("$this$graphicsLayer", graphicsLayerScope3);
                State animatedState3 = this.scaleState;
                float floatValue7 = ((Number) animatedState3.getValue()).floatValue();
                graphicsLayerScope3.setScaleX(floatValue7);
                float floatValue8 = ((Number) animatedState3.getValue()).floatValue();
                graphicsLayerScope3.setScaleY(floatValue8);
                float floatValue9 = ((Number) this.alphaState.getValue()).floatValue();
                graphicsLayerScope3.setAlpha(floatValue9);
                return q4.m_2.a;
        }
    }
}
