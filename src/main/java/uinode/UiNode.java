package uinode;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion under the names the compiled layouts read it by.
 */
public final class UiNode {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNode() {
    }
}
