package effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose runtime calls under the names the compiled-style files use.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void runEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
