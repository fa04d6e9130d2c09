package node;

/**
 * The ComposeUiNode factory and setters that compiled layouts use, under the names this code gives them.
 */
public final class NodeSetters {
    public static final UiNodeConstructor constructor = UiNodeConstructor.INSTANCE;
    public static final UiNodeSetter setMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter setLocalMap = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter setLocals = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter setKeyHash = UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final UiNodeSetter setCompositeKeyHash = UiNodeSetter.SET_COMPOSITE_KEY_HASH;

    private NodeSetters() {
    }
}
