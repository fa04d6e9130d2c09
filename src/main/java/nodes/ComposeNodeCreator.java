package nodes;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The node factory that compiled layouts pass to createNode: it makes a ComposeUiNode.
 */
public interface ComposeNodeCreator extends Function0<ComposeUiNode> {
}
