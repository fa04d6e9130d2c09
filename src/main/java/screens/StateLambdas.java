/*
 * A graphics-layer block that sets the layer's alpha from a MutableState each time it runs.
 */
package screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The graphics layer of a poster: brighter (alpha 0.82) while the state is true, else 0.68. */
public final class StateLambdas extends Lambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateLambdas(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        // The state must hold a Boolean; null or another type fails at the cast or the unboxing.
        scope.setAlpha(((Boolean) this.state.getValue()).booleanValue() ? 0.82f : 0.68f);
        return Unit.INSTANCE;
    }
}
