package measure;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import node.NodeOutlines;

/**
 * The layout-node steps of compiled Box, Row and Column code under the names this code calls
 * them by; each hands on to NodeOutlines.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void startContent(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return NodeOutlines.weight(modifier, weight);
    }

    /** The child of a Column takes the remaining height (weight 1, filling). */
    public static Modifier weightIn(ColumnScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0f, true);
    }
}
