package ComposeNodes;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion under the names the compiled layouts read it by.
 */
public final class ApplierHolder {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ApplierHolder() {
    }
}
