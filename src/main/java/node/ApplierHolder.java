/*
 * Gives the single ComposeUiNode.Companion object several static names, so a lookup by any of them
 * reaches it.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion under the names the compiled layouts read it by.
 */
public final class ApplierHolder {
    /**
     * All five fields hold one reference, so == between any two of them is true.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion p = ComposeUiNode.Companion;

    private ApplierHolder() {
    }
}
