package util;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/** Sets a modifier on the layout node being emitted, under the name the screens call. */
public final class ModifierUtil {
    private ModifierUtil() {
    }

    /** The composable lambda that materializes the modifier on the node (LayoutKt.modifierMaterializerOf). */
    public static ComposableLambda materialize(Modifier modifier) {
        Object materializer = LayoutKt.modifierMaterializerOf(modifier);
        return (ComposableLambda) materializer;
    }
}
