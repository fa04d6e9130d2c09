package node;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import collection.NodeVector;
import modifier.ModifierNode;

/** Helpers of the node-chain walks. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The last node of a walk's pending vector, removed from it; null when there is none. */
    public static ModifierNode pop(NodeVector pending) {
        if (pending == null || pending.size == 0) {
            return null;
        }
        return (ModifierNode) pending.removeAt(pending.size - 1);
    }

    /** The value of a composition local where the node sits. */
    public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
