package support;

import node.NodeOutlines;

/** The data class hash step of the theme classes, handed on to NodeOutlines. */
public final class ComposeNode {
    private ComposeNode() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int hashWithString(int hash, int multiplier, String value) {
        return NodeOutlines.mixHash(hash, multiplier, value);
    }
}
