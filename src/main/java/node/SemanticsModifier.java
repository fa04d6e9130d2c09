package node;

import semantics.SemanticsConfig;

/** A node that adds semantics: whether it merges or clears its descendants', and what it adds. */
public interface SemanticsModifier {
    boolean mergesDescendants();

    boolean clearsDescendants();

    void applySemantics(SemanticsConfig config);
}
