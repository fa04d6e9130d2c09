/*
 * Exposes Compose runtime calls as static methods for the compiled-style files. The state
 * factories wrap the library's MutableState, IntState, LongState and collected State in the
 * project's holder types (MutableStateRef, StateRef, IntStateRef, LongStateRef), so callers get
 * c0_2, N0_2, Z_2 and a0_2 values. The effect and provider methods pass the caller's composer on,
 * with the changed flags set as each method shows. The class keeps no state of its own, so its
 * calls can be made in any order.
 */
package J;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime calls that the compiled-style files reach under this name.
 */
public final class q_2 {

    /**
     * Only the static methods are used, so no instance is ever made.
     */
    private q_2() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int Z(int flags) {
        // Returns the caller's changed bits in the form a restarted composable call expects them.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, block) on the node being composed. */
    public static void X(Function2 block, Composer composer, Object value) {
        // The value is written and the block applied only on first composition (inserting) or when
        // the remembered slot differs by equals. Intrinsics.areEqual counts two nulls as equal.
        // For example, if the slot holds "a" and value is "a", nothing runs; if value is "b", the
        // slot becomes "b" and the block runs with "b".
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // The slot is updated before apply, so a later recomposition compares against the new
            // value.
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** ComposablesKt.invalidApplier. */
    public static void J() {
        // The library's invalidApplier throws, so control does not return from this call.
        ComposablesKt.invalidApplier();
    }

    /** SnapshotStateKt.mutableStateOf(value, policy). */
    public static c0_2 P(Object value, SnapshotMutationPolicy policy) {
        // The policy decides whether a write counts as a change and notifies the state's readers.
        return new MutableStateRef(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** mutableStateOf(value) with its default policy, structuralEqualityPolicy(). */
    public static c0_2 Q(Object value) {
        // Under structural equality, writing a value that is equal by equals does not notify
        // readers.
        return new MutableStateRef(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** LaunchedEffect(key1, block). */
    public static void f(Function2 block, Composer composer, Object key1) {
        // The changed flags are 0. The effect is cancelled and relaunched when key1 changes
        // between compositions.
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void h(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(vararg keys, block). */
    public static void i(Object[] keys, Function2 block, Composer composer) {
        // The effect restarts when any element of keys changes.
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** currentCompositeKeyHash. */
    public static int H(Composer composer) {
        // The result depends on where the composer currently is in the composition, so calling at
        // a different position gives a different hash.
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** StateFlow.collectAsState(). */
    public static N0_2 z(StateFlow flow, Composer composer) {
        // With EmptyCoroutineContext, collection runs in the composition's own context. The state
        // starts at flow.value, and the two zeros are the changed and default flags.
        return new StateRef(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** CompositionLocalProvider(vararg values, content). */
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // Unlike the effect wrappers, this passes on the caller's changed bits.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** ComposerKt.composeRuntimeError. */
    public static Void B(String message) {
        // The library call always throws. The Void return type lets call sites write it where an
        // expression is expected.
        return ComposerKt.composeRuntimeError(message);
    }

    /** SnapshotIntStateKt.mutableIntStateOf. */
    public static Z_2 N(int value) {
        // Holds the int without boxing, unlike Q with an Integer.
        return new IntStateRef(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** SnapshotLongStateKt.mutableLongStateOf. */
    public static a0_2 O(long value) {
        return new LongStateRef(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    /** MonotonicFrameClockKt.getMonotonicFrameClock. */
    public static MonotonicFrameClock I(CoroutineContext context) {
        // The library throws if the context holds no MonotonicFrameClock.
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** SnapshotStateKt.snapshotFlow. */
    public static Flow Y(Function0 block) {
        // The flow emits block's result again whenever a snapshot state that block read is
        // changed.
        return SnapshotStateKt.snapshotFlow(block);
    }
}
