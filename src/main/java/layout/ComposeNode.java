/*
 * Gives Compose layout-node steps short names by passing each one straight to NodeOutlines.
 * Several of these names make the very same call, so callers can use whichever name they like with
 * no change in behaviour. The only step done here rather than passed on is concat, which builds a
 * string.
 */
package layout;

import androidx.compose.runtime.Composer;

import node.NodeOutlines;

/**
 * The layout-node steps of compiled Box, Row and Column code under the names this code calls
 * them by; each hands on to NodeOutlines.
 */
public final class ComposeNode {
    private ComposeNode() {
    }

    /**
     * Puts the number between the two strings, so concat(3, "row", "end") gives "row3end"; the
     * argument order is not the order of the output.
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    /**
     * Makes exactly the same call as setCompositeKeyHash; it does not check whether anything
     * changed.
     */
    public static void updateNodeIfNeeded(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void invokeContent(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    /**
     * invokeContent, materialize and emitComposableNode all make this one call, with their
     * arguments passed on in the same order.
     */
    public static void materialize(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static void emitComposableNode(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }

    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return NodeOutlines.mixHash(hash, multiplier, value);
    }

    /**
     * Same as combineHash; both pass their arguments on unchanged.
     */
    public static int hashWith(int hash, int multiplier, String value) {
        return NodeOutlines.mixHash(hash, multiplier, value);
    }
}
