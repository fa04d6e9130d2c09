package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The node factory that compiled layouts pass to createNode: it makes a ComposeUiNode.
 */
public interface ComposeNodeFactory extends Function0<ComposeUiNode> {
}
