/*
 * Repeats the node package's constructor and setter singletons under upper- and lower-case names
 * in this package, so both spellings resolve to the same UiNodeConstructor or UiNodeSetter object.
 */
package nodes;

import node.UiNodeConstructor;
import node.UiNodeSetter;

/**
 * The ComposeUiNode factory and setters that compiled layouts use, under the names this code gives them.
 */
public final class ComposeNodeFactories {
    public static final UiNodeConstructor CONSTRUCTOR = UiNodeConstructor.INSTANCE;
    public static final UiNodeConstructor constructor = UiNodeConstructor.INSTANCE;
    /**
     * Each pair of fields shares one target, so a caller can switch spellings without changing
     * behavior.
     */
    public static final UiNodeSetter SET_MEASURE_POLICY = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter setMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter SET_LOCAL_MAP = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter setLocalMap = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter SET_KEY_HASH = UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final UiNodeSetter setKeyHash = UiNodeSetter.SET_COMPOSITE_KEY_HASH;

    private ComposeNodeFactories() {
    }
}
