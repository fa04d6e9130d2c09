/*
 * Passes a modifier to the Compose UI library's modifierMaterializerOf and returns its
 * three-argument function as is, typed to take the node updater, the composer and the change bits.
 */
package materialize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Sets a modifier on the layout node being emitted. */
public final class Materializer {
    private Materializer() {
    }

    /**
     * The returned function is not invoked here, so the modifier reaches a node only when a caller
     * runs it.
     */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
