package ui.node;

import node.UiNodeConstructor;
import node.UiNodeSetter;

/**
 * The ComposeUiNode factory and setters that compiled layouts use, under the names this code gives them.
 */
public final class ComposeNodeFactories {
    public static final UiNodeConstructor create = UiNodeConstructor.INSTANCE;
    public static final UiNodeSetter setMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter setCompositionLocalMap = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter setCompositeKeyHash = UiNodeSetter.SET_COMPOSITE_KEY_HASH;

    private ComposeNodeFactories() {
    }
}
