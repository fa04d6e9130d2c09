/*
 * Adapts three ComposeUiNode.Companion setters to the project's setter interfaces, so one object
 * fits wherever any of those interfaces is expected.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ComposeUiNode setter under every setter type the compiled layouts name; it hands invoke on
 * to the matching ComposeUiNode.Companion setter.
 */
public final class UiNodeSetter implements node.ComposeNodeSlot, node.NodeSetter, node.KeyHashSetter, nodes.ComposeNodeSlot, nodes.KeyHashSetter, uinode.KeyHashSetter, ComposeNodes.ComposeNodeSlot, ui.node.ComposeNodeSlot {
    /**
     * Each getter is read once at class initialization, so these three constants stay fixed
     * singletons.
     */
    public static final UiNodeSetter SET_MEASURE_POLICY = new UiNodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final UiNodeSetter SET_LOCALS = new UiNodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final UiNodeSetter SET_COMPOSITE_KEY_HASH = new UiNodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private final Function2 delegate;

    private UiNodeSetter(Function2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        // The delegate's result is dropped and Unit.INSTANCE is returned to satisfy the Function2
        // return type.
        delegate.invoke(node, value);
        return Unit.INSTANCE;
    }
}
