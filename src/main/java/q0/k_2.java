package q0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion under the name the compiled-style files read.
 */
public final class k_2 {

    public static final ComposeUiNode.Companion p = ComposeUiNode.Companion;

    private k_2() {
    }
}
