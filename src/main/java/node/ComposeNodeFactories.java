/*
 * Exposes the one UiNodeConstructor instance and the three UiNodeSetter constants under many
 * static field names, so a lookup by any of these names reaches a shared object. No field creates
 * state of its own; each copies a reference during class initialization.
 */
package node;

/**
 * The ComposeUiNode factory and setters that compiled layouts use, under the names this code gives them.
 */
public final class ComposeNodeFactories {
    /**
     * Each constructor alias is UiNodeConstructor.INSTANCE, whose invoke hands off to
     * ComposeUiNode.Companion's constructor.
     */
    public static final UiNodeConstructor creator = UiNodeConstructor.INSTANCE;
    public static final UiNodeConstructor constructor = UiNodeConstructor.INSTANCE;
    public static final UiNodeConstructor CONSTRUCTOR = UiNodeConstructor.INSTANCE;
    public static final UiNodeConstructor b = UiNodeConstructor.INSTANCE;
    public static final UiNodeConstructor Constructor = UiNodeConstructor.INSTANCE;
    public static final UiNodeConstructor create = UiNodeConstructor.INSTANCE;
    public static final UiNodeSetter measurePolicySlot = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter setMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter SET_MEASURE_POLICY = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter f = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter SetMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    /**
     * The eight fields from densitySlot down to setLocals, densitySlot and applierSlot included,
     * all refer to SET_LOCALS, the resolved-composition-locals setter.
     */
    public static final UiNodeSetter densitySlot = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter applierSlot = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter setCompositionLocalMap = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter setLocalMap = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter SET_LOCAL_MAP = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter e = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter SetResolvedCompositionLocals = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter setLocals = UiNodeSetter.SET_LOCALS;
    /**
     * Seven aliases of the composite key hash setter; NodeOutlines.setKeyHash applies such a
     * setter when inserting or when the remembered hash differs.
     */
    public static final UiNodeSetter updateSlot = UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final UiNodeSetter setCompositeKeyHash = UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final UiNodeSetter SET_COMPOSITE_KEY = UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final UiNodeSetter SET_KEY_HASH = UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final UiNodeSetter i = UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final UiNodeSetter SetCompositeKeyHash = UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final UiNodeSetter setKeyHash = UiNodeSetter.SET_COMPOSITE_KEY_HASH;

    /**
     * Returns the shared instance rather than a new one, so results compare equal by identity.
     */
    public static UiNodeConstructor getConstructor() {
        return UiNodeConstructor.INSTANCE;
    }

    private ComposeNodeFactories() {
    }
}
