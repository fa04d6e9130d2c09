package J;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect under the name the files call, without the changed mask they leave out. */
public final class EffectsKt {
    private EffectsKt() {
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void LaunchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }
}
