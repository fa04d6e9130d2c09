/*
 * Forwards invalidApplier and a two-key LaunchedEffect to the runtime. updateNode applies a setter
 * only on insert or when the value differs from the remembered slot.
 */
package Attributes;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose runtime calls under the names the compiled-style files use.
 */
public final class Effects {
    private Effects() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // The block is cancelled and relaunched when either key changes by equals. 0 goes in as
        // the changed flags.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
