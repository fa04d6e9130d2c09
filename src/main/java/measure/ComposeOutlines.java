/*
 * Five static methods pass their arguments unchanged to NodeOutlines. Four mirror ComposeNode's
 * setKeyHash, materialize, weight and endGroups under other names. rememberScopeHolder returns the
 * CompositionScopedCoroutineScopeCanceller that NodeOutlines.rememberScope gives for a coroutine
 * scope.
 */
package measure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import node.NodeOutlines;

/**
 * The layout-node steps of compiled Box, Row and Column code under the names this code calls
 * them by; each hands on to NodeOutlines.
 */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    public static void storeKeyHash(int hash, Composer composer, int value, Object setter) {
        NodeOutlines.setKeyHash(hash, composer, value, setter);
    }

    public static void materialize(int changed, Object materializer, Object updater, Composer composer, int key) {
        NodeOutlines.materialize(changed, materializer, updater, composer, key);
    }

    public static Modifier weighted(Modifier modifier, float weight) {
        return NodeOutlines.weight(modifier, weight);
    }

    /**
     * The four flags keep their order, just as in ComposeNode.endGroups.
     */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        NodeOutlines.endGroups(composer, first, second, third, fourth);
    }

    /**
     * The holder is returned as is, so the caller decides where to keep it.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberScopeHolder(CoroutineScope scope, Composer composer) {
        return NodeOutlines.rememberScope(scope, composer);
    }
}
