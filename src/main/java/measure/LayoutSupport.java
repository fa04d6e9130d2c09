package measure;

import androidx.compose.runtime.Composer;

import node.NodeOutlines;

/**
 * The layout-node steps of compiled Box, Row and Column code under the names this code calls
 * them by; each hands on to NodeOutlines.
 */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void materialize(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static void endLayout(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }
}
