package app.node;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

import node.NodeOutlines;

/**
 * The layout-node steps of compiled Box, Row and Column code under the names this code calls
 * them by; each hands on to NodeOutlines.
 */
public final class ComposeNode {
    private ComposeNode() {
    }

    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineScope scope, Composer composer) {
        return NodeOutlines.rememberScope(scope, composer);
    }
}
