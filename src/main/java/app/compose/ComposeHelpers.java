package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared steps of the settings screens' layout code.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Reads a string resource inside its own group, under the given key. */
    public static String stringResourceKeyed(Composer groupComposer, int key, int id, Composer composer) {
        groupComposer.startReplaceableGroup(key);
        String value = StringResources_androidKt.stringResource(id, composer, 0);
        groupComposer.endReplaceableGroup();
        return value;
    }

    /**
     * Writes the measure policy and the composition locals into the layout node just emitted, and
     * returns the setter for its composite key hash.
     */
    public static q0.i_2 updateNode(Composer policyComposer, Object measurePolicy, Composer localsComposer, Object locals) {
        set(policyComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        set(localsComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return new q0.i_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    }

    private static void set(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
