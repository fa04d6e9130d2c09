/*
 * Groups of differently named static methods pass the same arguments to a single NodeOutlines
 * method: six names reach setKeyHash, five reach materialize and four reach endGroups. weight and
 * mixHash each have one name. fillRemaining instead calls ColumnScope.weight itself. No state is
 * kept between calls, so the order in which node steps must run is set by the caller and
 * NodeOutlines, not here.
 */
package measure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import node.NodeOutlines;

/**
 * The layout-node steps of compiled Box, Row and Column code under the names this code calls
 * them by; each hands on to NodeOutlines.
 */
public final class ComposeNode {
    private ComposeNode() {
    }

    /**
     * Arguments go to NodeOutlines.setKeyHash in the order received; the five methods below differ
     * from this one only in name.
     */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void setKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    /**
     * No comparison is made in this method; whatever this name implies is left to
     * NodeOutlines.setKeyHash.
     */
    public static void setIfNotEqual(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    /**
     * changed comes first and key last, the same order NodeOutlines.materialize takes; inflate,
     * startContent, invokeContent and applyContent below pass the arguments the same way.
     */
    public static void materialize(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static void inflate(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static void startContent(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static void invokeContent(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static void applyContent(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    /**
     * The four flags go to NodeOutlines.endGroups in the order given, so swapping arguments at a
     * call site changes which groups are closed; closeNodes, endNode and endNodes behave the same.
     */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }

    public static void closeNodes(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }

    public static void endNode(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }

    /**
     * Returns the modifier NodeOutlines.weight builds; no scope is passed here, unlike
     * fillRemaining.
     */
    public static Modifier weight(Modifier modifier, float weight) {
        return NodeOutlines.weight(modifier, weight);
    }

    /** ColumnScope.weight(modifier, 1f): the modifier takes the column's remaining space. */
    public static Modifier fillRemaining(androidx.compose.foundation.layout.ColumnScope scope, Modifier modifier) {
        // With fill set to true the child is measured at exactly its weighted share instead of at
        // most that share; with weight 1 and no other weighted siblings, that share is all the
        // height left after the unweighted children.
        return scope.weight(modifier, 1.0F, true);
    }

    /**
     * Returns NodeOutlines.mixHash's result unchanged; no hashing is done here.
     */
    public static int mixHash(int hash, int multiplier, String value) {
        return NodeOutlines.mixHash(hash, multiplier, value);
    }
}
