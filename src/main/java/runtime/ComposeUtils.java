/*
 * Forwards Compose runtime calls under several names: the changed-flags update, the
 * invalid-applier call, a node-property write that runs only for a new value, and LaunchedEffect
 * with its key moved last. Each group of names calls the same library method with the same
 * arguments.
 */
package runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose runtime calls under the names the compiled-style files use.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void throwApplierNotAvailable() {
        ComposablesKt.invalidApplier();
    }

    /**
     * The slot holds the last value written. When inserting, the write always runs; otherwise it
     * runs only if the value differs. For example, remembered 5 and value 5 does nothing, while
     * value 6 stores 6 and then runs the setter on the current node with 6.
     */
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    public static void setNodeProperty(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNodeValue(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /**
     * The key goes first in the library call, with 0 as the changed flags. A different key on a
     * later composition cancels the block and launches it again.
     */
    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void composeEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
