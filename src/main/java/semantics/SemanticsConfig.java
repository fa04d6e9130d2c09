package semantics;

/** The semantics a node collects, and whether they merge or clear those of its descendants. */
public final class SemanticsConfig {
    public boolean mergingDescendants;
    public boolean clearingDescendants;
}
