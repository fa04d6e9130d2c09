package nodes;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion under the names the compiled layouts read it by.
 */
public final class UiNode {
    public static final ComposeUiNode.Companion factories = ComposeUiNode.Companion;

    private UiNode() {
    }
}
