/*
 * Exposes ComposeUiNode.Companion's node factory and three node setters as static fields, each
 * wrapped once at class load in an o_2 or i_2 holder that passes every call straight through.
 */
package q0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion's node factory and setters, in the project's function holders.
 */
public final class j_2 {

    /** ComposeUiNode.Constructor. */
    public static final o_2 b = new o_2(ComposeUiNode.Companion.getConstructor());
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final i_2 e = new i_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final i_2 f = new i_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final i_2 i = new i_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private j_2() {
    }

    /** ComposeUiNode.Constructor. */
    public static o_2 a() {
        // Hands back field b itself, so each call returns the same holder instance.
        return b;
    }
}
