package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The ComposeUiNode constructor under every factory type the compiled layouts name; it hands
 * invoke on to ComposeUiNode.Companion.getConstructor().
 */
public final class UiNodeConstructor implements node.ComposeNodeCreator, node.NodeFactory, node.NodeConstructor, node.ComposeNodeFactory, nodes.ComposeNodeCreator, nodes.NodeConstructor, uinode.NodeConstructor, ComposeNodes.ComposeNodeCreator, ui.node.ComposeNodeCreator {
    public static final UiNodeConstructor INSTANCE = new UiNodeConstructor(ComposeUiNode.Companion.getConstructor());

    private final Function0<ComposeUiNode> delegate;

    private UiNodeConstructor(Function0<ComposeUiNode> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ComposeUiNode invoke() {
        return delegate.invoke();
    }
}
