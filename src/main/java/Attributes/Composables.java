/*
 * Forwards invalidApplier to the Compose runtime. setNodeValue applies a setter to the current
 * node only when inserting, or when the value differs from the composer's remembered slot.
 */
package Attributes;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose runtime calls under the names the compiled-style files use.
 */
public final class Composables {
    private Composables() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void setNodeValue(Object setter, Composer composer, Object value) {
        // The remembered slot holds the last value written, so passing an equal value again on
        // recomposition skips the setter.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }
}
