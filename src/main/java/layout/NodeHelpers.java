package layout;

import androidx.compose.runtime.Composer;

import node.NodeOutlines;

/**
 * The layout-node steps of compiled Box, Row and Column code under the names this code calls
 * them by; each hands on to NodeOutlines.
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void applyMaterializer(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }
}
