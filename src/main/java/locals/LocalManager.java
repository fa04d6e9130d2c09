package locals;

import java.util.HashSet;

import androidx.compose.ui.modifier.ModifierLocal;
import modifier.ModifierNode;
import node.NodeUtils;
import nodes.ReaderNode;
import vectors.ItemVector;

/**
 * The modifier-local changes recorded since the last flush: providers inserted into or removed
 * from layout nodes (layoutNodes with layoutKeys) and modifier nodes (modifierNodes with
 * modifierKeys), paired index by index. scheduled tells that a flush is pending.
 */
public final class LocalManager {
    public boolean scheduled;
    public final ItemVector layoutNodes = new ItemVector(new Object[16]);
    public final ItemVector layoutKeys = new ItemVector(new Object[16]);
    public final ItemVector modifierNodes = new ItemVector(new Object[16]);
    public final ItemVector modifierKeys = new ItemVector(new Object[16]);

    /**
     * Adds to readers every ReaderNode that reads key, from node down its chain and through the
     * chains of the layout nodes below it.
     */
    public static void invalidateReaders(ModifierNode node, ModifierLocal key, HashSet readers) {
        ItemVector stack = new ItemVector(new Object[16]);
        stack.add(node);
        while (stack.isNotEmpty()) {
            ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
            if (current == null) {
                continue;
            }
            ModifierNode last = current;
            for (; current != null; current = current.child) {
                if (current instanceof ReaderNode && ((ReaderNode) current).readKeys.contains(key)) {
                    readers.add(current);
                }
                last = current;
            }
            NodeUtils.addChildren(stack, last);
        }
    }
}
