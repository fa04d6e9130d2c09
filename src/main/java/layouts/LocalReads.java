package layouts;

import androidx.compose.ui.modifier.ModifierLocal;
import clickable.PressableNode;

/** Modifier-local reads of the nodes. */
public final class LocalReads {
    private LocalReads() {
    }

    /** The value of key where node is attached. */
    public static Object read(PressableNode node, ModifierLocal key) {
        return node.getCurrent(key);
    }
}
