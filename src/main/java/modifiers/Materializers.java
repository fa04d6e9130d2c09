package modifiers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/**
 * The modifier materializer of a layout node, as the compiled layouts fetch it.
 */
public final class Materializers {
    private Materializers() {
    }

    public static ComposableLambda materializerOf(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }
}
