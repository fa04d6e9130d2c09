package node;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The steps that every compiled Box, Row and Column repeats around its layout node: writing the
 * composite key hash, running the modifier materializer, and closing the groups. The named
 * helper classes hand on to these.
 */
public final class NodeOutlines {
    private NodeOutlines() {
    }

    /** Writes the composite key hash into the node when inserting or when it changed. */
    public static void setKeyHash(int hash, Composer composer, int value, Object setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            composer.apply(Integer.valueOf(value), (Function2) setter);
        }
    }

    /** Runs the modifier materializer on the node and opens the content group. */
    public static void materialize(int changed, Object materializer, Object updater, Composer composer, int key) {
        Object skippable = updater instanceof SkippableUpdater ? updater : NodeUpdaters.skippable(composer);
        ((Function3) materializer).invoke(skippable, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** Closes four groups in order; a true flag closes a node, a false one a replaceable group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** One step of a data class hash: adds the string's hash, then multiplies. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The weight modifier of a Row or Column child, filling its share. */
    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** Remembers the canceller that rememberCoroutineScope keeps for its scope. */
    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
