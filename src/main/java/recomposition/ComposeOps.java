/*
 * Static entry points for creating mutable state, remembering the composition context and running
 * a DisposableEffect, each passing changed flags 0 where the runtime takes them.
 */
package recomposition;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime calls under the names the compiled-style files use.
 */
public final class ComposeOps {
    private ComposeOps() {
    }

    public static MutableState stateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static CompositionContext parentContext(Composer composer) {
        // The context is remembered across recompositions, so a subcomposition can link to this
        // composition.
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // The effect runs on entering composition and again whenever key changes, with the
        // previous effect disposed first.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
