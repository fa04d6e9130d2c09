/*
 * Gets the Compose UI library's materializer function for a modifier and returns it as a
 * ComposableLambda rather than as a plain function.
 */
package materialize;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/** Sets a modifier on the layout node being emitted. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ComposableLambda materializerOf(Modifier modifier) {
        Object materializer = LayoutKt.modifierMaterializerOf(modifier);
        // The cast throws ClassCastException if the library's object is not a ComposableLambda.
        return (ComposableLambda) materializer;
    }
}
