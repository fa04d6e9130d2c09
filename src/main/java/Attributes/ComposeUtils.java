/*
 * Forwards Compose runtime calls under several names each: state holders, effects, composition
 * locals, changed-flag updates and node writes. Many methods are aliases: set, X, updateNode,
 * update and setNode; invalidApplier and J; updateChangedFlags and Z. The only logic of its own is
 * set, which compares the value with the composer's remembered slot before applying a setter to
 * the node. The effect calls pass 0 as changed flags, while compositionLocalProvider forwards the
 * caller's flags.
 */
package Attributes;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose runtime calls under the names the compiled-style files use.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /**
     * This is the same call as mutableStateOf. Both names give a new snapshot state that uses the
     * given policy.
     */
    public static MutableState createMutableState(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static MutableLongState mutableLongStateOf(long value) {
        return SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** animateColorAsState(target): the colour moves toward target instead of jumping. */
    public static androidx.compose.runtime.State animateColor(androidx.compose.ui.graphics.Color target, Composer composer) {
        return app.ui.gesture.ColorAnimations.animate(target, composer, 0);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void J() {
        ComposablesKt.invalidApplier();
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int Z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int currentCompositeKey(Composer composer) {
        // The hash identifies the current position in the composition, so it stays the same for
        // this call site across recompositions.
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** Updater.set: writes the value into the node when inserting or when it changed. */
    public static void set(Object setter, Composer composer, Object value) {
        // On insert the value is always written. On recomposition, an unchanged value such as 5
        // followed by 5 skips the write; 5 followed by 6 stores 6 in the slot, then schedules
        // setter(node, 6) on the applier.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // The setter is cast without a check, so a setter that is not a Function2 throws
            // ClassCastException, and only when a write happens.
            composer.apply(value, (Function2) setter);
        }
    }

    /**
     * This alias and the three after it all delegate to set, so they behave the same.
     */
    public static void X(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNode(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // The block runs in a coroutine. It is cancelled and relaunched whenever key changes by
        // equals.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void effect(Object key, Function1 effect, Composer composer) {
        // The effect runs on entry and whenever key changes. The result it returns is disposed
        // before each rerun and when the call leaves the composition.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        // The effect runs after every successful recomposition, with no key to skip it.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void compositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // The caller's changed flags go through unchanged, so they must already be in the
        // runtime's encoding.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void compositionLocalProvider(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
