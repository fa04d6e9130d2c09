package node;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import collection.NodeVector;
import modifier.ModifierNode;
import vectors.ItemVector;
import vectors.MutableVector;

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

    /** The last node of a walk's pending vector, removed from it; null when there is none. */
    public static ModifierNode pop(ItemVector pending) {
        if (pending == null || pending.size == 0) {
            return null;
        }
        return (ModifierNode) pending.removeAt(pending.size - 1);
    }

    /** Pushes the heads of the chains of node's child layout nodes, the first child last, so it is popped first. */
    public static void addChildren(ItemVector stack, ModifierNode node) {
        if (node.layoutNode == null) {
            return;
        }
        NodeVector children = node.layoutNode.u();
        for (int i = children.size - 1; i >= 0; i--) {
            stack.add(((androidx.compose.ui.node.a_2) children.content[i]).Q.head);
        }
    }

    /** The last node of a walk's stack, removed from it; null when there is none. */
    public static ModifierNode popOrNull(MutableVector stack) {
        return pop(stack);
    }

    /** The layout node that holds the node; the node must be attached. */
    public static androidx.compose.ui.node.a_2 requireLayoutNode(ModifierNode node) {
        androidx.compose.ui.node.a_2 layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain the layout node of a node that is not attached.");
        }
        return layoutNode;
    }

    /** The value of a composition local where the node sits. */
    public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
