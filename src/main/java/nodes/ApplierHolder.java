package nodes;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion under the name the compiled layouts read it by.
 */
public final class ApplierHolder {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private ApplierHolder() {
    }
}
