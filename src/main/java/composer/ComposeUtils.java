/*
 * Runtime calls for node updates and changed flags.
 */
package composer;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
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
        // Hands the caller's changed bit mask to the runtime, which rewrites it for passing to a
        // recomposed child.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        // Example: value 5 stored, then 5 again leaves the node untouched; 6 updates the slot and
        // reruns the setter.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
