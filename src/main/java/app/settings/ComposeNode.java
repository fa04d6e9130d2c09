package app.settings;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The layout-node and lazy-list steps of the source list, each handed on to o0.D_2. */
final class ComposeNode {
    private ComposeNode() {
    }

    /** LazyListScope.item(key, content); mask bit 1 drops the key. */
    static void q(LazyListScope scope, Object key, Function3 content, int mask) {
        o0.D_2.q(scope, key, content, mask);
    }

    /** Writes the composite key hash through the node's setter. */
    static void A(int remembered, Composer composer, int applied, Function2 setter) {
        o0.D_2.A(remembered, composer, applied, setter);
    }

    /** Runs the node's modifier materializer and opens its content group. */
    static void B(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        o0.D_2.B(changed, materializer, updater, composer, key);
    }

    /** RowScope.weight(weight, fill = true). */
    static Modifier I(Modifier modifier, float weight) {
        return o0.D_2.I(modifier, weight);
    }

    /** Closes the node's groups. */
    static void F(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        o0.D_2.F(composer, first, second, third, fourth);
    }
}
