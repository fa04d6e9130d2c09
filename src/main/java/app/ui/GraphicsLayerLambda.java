/*
 * Wraps one Compose State and uses its current value in the way the layer selector picks, reading
 * the state on each call rather than caching it, so every call sees the latest value. The
 * graphics-layer cases cast the value to Number and the input to a GraphicsLayerScope. The
 * function cases cast the value to a one-argument function and hand the input on, and the disposer
 * and semantics cases pass the state itself to another object.
 */
package app.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Layer picks how the state's value is used. Cases 1 to 11 copy one float into scaleX and scaleY, and 13
 * into alpha. Case 12 returns a disposer, 14 sets a semantics entry, and 0 and default call the value
 * as a function.
 */
public final class GraphicsLayerLambda extends E4.l_2 implements D4.c_2 {
    /**
     * Fixed at construction; any value outside 0 to 14 reaches the default branch, which needs a
     * Number input.
     */
    public final int layer;
    /**
     * Holds a Number for cases 1 to 11 and 13 and a function for case 0 and the default; cases 12
     * and 14 pass it on without reading it.
     */
    public final State alphaState;

    /**
     * Takes the state first and the selector second, the reverse of the field order.
     */
    public GraphicsLayerLambda(State alphaState, int layer) {
        super(1);
        this.layer = layer;
        this.alphaState = alphaState;
    }

    @Override
    public final Object j(Object input) {
        D4.c_2 function1;
        switch (this.layer) {
            case 0: {
                long position = a0.c_2.a(input);
                // The function is fetched from the state on every call, so replacing the state's
                // value sends later positions to the new function; the function's own result is
                // discarded and q4.m_2.a is returned instead.
                function1 = (D4.c_2) this.alphaState.getValue();
                function1.j(a0.c_2.box(position));
                return q4.m_2.a;
            }
            case 1: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                // scaleX and scaleY always receive the same number, so 0.5 sets both to 0.5.
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            // Cases 2 to 11 repeat case 1 line for line, so each selector can be changed alone
            // without affecting the others.
            case 2: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 3: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 4: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 5: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 6: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 7: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 8: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 9: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 10: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 11: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setScaleX(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 12:
                E4.k_2.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) input);
                // The scope is only checked; the result is a new StateDisposer with selector 7
                // over the same state.
                return new StateDisposer(7, this.alphaState);
            case 13: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                E4.k_2.f("$this$graphicsLayer", graphicsLayer);
                // Graphics-layer alpha runs from 0 to 1, so a state value of 0.5 renders the layer
                // at half opacity.
                graphicsLayer.setAlpha(((Number) this.alphaState.getValue()).floatValue());
                return q4.m_2.a;
            }
            case 14: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                E4.k_2.f("$this$semantics", semantics);
                // The entry's value is a SemanticsLambda with selector 3 built on the same state,
                // not the state's current value.
                semantics.set(androidx.compose.foundation.Magnifier_androidKt.getMagnifierPositionInRoot(), new SemanticsLambda(this.alphaState, 3));
                return q4.m_2.a;
            }
            default: {
                // Unlike case 0, the function's result is returned, cast to Float, so the stored
                // function must return a Float or this line throws; input 2 with a doubling
                // function returns 4.0.
                float floatValue = ((Number) input).floatValue();
                function1 = (D4.c_2) this.alphaState.getValue();
                return (Float) function1.j(floatValue);
            }
        }
    }
}
