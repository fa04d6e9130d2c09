package ui.node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion under the names the compiled layouts read it by.
 */
public final class ApplierHolder {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private ApplierHolder() {
    }
}
