/*
 * Forwards Compose runtime calls: state creation with a given policy, a node update that writes
 * only a new value, the invalid-applier call, and creating or reading a coroutine scope tied to
 * the composition.
 */
package runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose runtime calls under the names the compiled-style files use.
 */
public final class RuntimeFunctions {
    private RuntimeFunctions() {
    }

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        // The same check as ComposeUtils.set applies here. An inserting composer has no earlier
        // value to compare, so it always stores the value and runs the setter.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        // The empty context adds nothing to the composition's own context. The scope is cancelled
        // when this call leaves the composition.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The coroutine scope held by a remembered scope holder. */
    public static CoroutineScope coroutineScopeOf(Object holder) {
        // A holder of any other type throws ClassCastException here.
        return ((CompositionScopedCoroutineScopeCanceller) holder).getCoroutineScope();
    }
}
