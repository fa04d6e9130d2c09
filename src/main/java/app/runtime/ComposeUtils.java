/*
 * Static bridges from Java-style callers to Compose runtime functions. Each passes the caller's
 * Composer through, and where the runtime takes a changed-flags argument it passes 0, so the
 * runtime compares the arguments itself.
 */
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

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
     * DisposableEffect disposes the previous result and runs effect again whenever key changes
     * between compositions.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        // EmptyCoroutineContext adds nothing to the context the composition supplies; the scope is
        // cancelled when this call leaves the composition.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
